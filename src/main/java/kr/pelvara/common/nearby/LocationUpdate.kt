package kr.pelvara.common.nearby

import androidx.annotation.Keep

/**
 * Body of updateLocation. Nothing in this module builds one yet, so no field is declared.
 */
@Keep
class LocationUpdate
