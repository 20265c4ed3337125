package kr.pelvara.common.auth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import kr.pelvara.common.eventbus.EventBus
import kr.pelvara.common.eventbus.event.OtpReceivedEvent

class SMSBroadcastReceiver : BroadcastReceiver() {
    /**
     * SMS Retriever로 수신한 문자에서 첫 번째 숫자열을 OTP로 추출해 이벤트로 전달합니다.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // 수신된 메시지와 관련한 작업을 수행합니다.
        // SMS_RETRIEVED_ACTION 액션의 Intent만 처리 하도록 다음과 같이 처리할 수 있습니다.
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) {
            // Other broadcasts reaching this receiver are dropped before any extras are read.
            return
        }
        val extras: Bundle? = intent.extras
        val status: Status? = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
        // Any status other than SUCCESS, including a missing status or timeout, is ignored and no
        // event is posted.
        when (status?.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                // SMS 내용을 추출 합니다.
                val codeMessage = extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                // Takes only the first run of digits, so "code 1234, ref 99" yields "1234"; a
                // message with no digits posts nothing.
                val pattern = "\\d+".toRegex()
                val result = pattern.find(codeMessage)?.value ?: return
                EventBus.instance.post(OtpReceivedEvent(result))
            }
        }
    }
}
