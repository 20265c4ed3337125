package kr.pelvara.common.nearby

import androidx.annotation.Keep

/**
 * Body of location and getUserLocation. No field is read in this module yet, so none is declared.
 */
@Keep
class LatLngResponse
