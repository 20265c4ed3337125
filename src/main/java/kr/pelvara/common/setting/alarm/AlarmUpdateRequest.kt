package kr.pelvara.common.setting.alarm

import androidx.annotation.Keep
import java.util.Date

/**
 * 공지 사항 및 쪽지 전송의 알림을 변경하기 위해 사용하는 객체 모델
 *
 * @property message 쪽지 수신에 대한 알림 여부 ON/OFF
 * @property notice 공지 사항에 대한 알림 여부 ON/OFF
 * @property untilPauseHours 알림을 일시적으로 중단시킬 시간
 */
@Keep
data class AlarmUpdateRequest(
    val message: Boolean,
    val notice: Boolean,
    val start: Date? = null,
    val end: Date? = null,
    val untilPauseHours: Int? = null
)
