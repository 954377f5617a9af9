/*
 * Listens for the SMS Retriever broadcast and hands its consent intent to the callback given at
 * construction. The receiver should be registered with the filter from createIntentFilter, which
 * matches only SMS_RETRIEVED_ACTION, and it ignores any other action.
 */
package ru.zalvevel.slp.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsVerificationBroadcastReceiver(
    private val onSmsReceived: (Intent) -> Unit
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            // Any status other than success ends handling, so the callback never runs for it.
            if (smsRetrieverStatus.statusCode == CommonStatusCodes.SUCCESS) {
                // Get consent intent
                val consentIntent = extras!!.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                // The callback gets only a non-null consent intent, which can be passed unchanged
                // as input to SmsCodeRetrieverActivityResult.
                if (consentIntent != null) onSmsReceived(consentIntent)
            }
        }
    }

    companion object {
        /**
         * Необходимо вызвать этот метод для создания `IntentFilter` при регистрации `BroadcastReceiver`.
         */
        fun createIntentFilter() =
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
    }
}
