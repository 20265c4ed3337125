package kr.pelvara.common.property

import androidx.annotation.Keep

/**
 * cloudProjectId is the Google Cloud project number passed to setCloudProjectNumber.
 */
@Keep
data class PlayIntegrityProperty(val cloudProjectId: Long)
