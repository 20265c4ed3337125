package kr.pelvara.common.matching

import androidx.annotation.Keep

/**
 * One entry of getMatchingHistories. No field is read in this module yet, so none is declared.
 */
@Keep
class MatchingHistoryDto
