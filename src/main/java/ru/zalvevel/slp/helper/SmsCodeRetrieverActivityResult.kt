package ru.zalvevel.slp.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.util.regex.Pattern

/**
 * This class provides all the necessary logic to retrieve a code in a message.
 *
 * This class is intended to be used with the `registerForActivityResult` method.
 *
 * @param pattern The regex pattern to use to extract the code from the message.
 *
 */
class SmsCodeRetrieverActivityResult(
    private val pattern: String = "(\\s|^)\\d{4,6}(\\s|$)",
) : ActivityResultContract<Intent, String?>() {
    /**
     * The given intent is launched unchanged.
     */
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        if (resultCode != Activity.RESULT_OK) return null
        if (intent == null) return null

        // Any failure while reading or matching gives null rather than throwing.
        return runCatching {
            // A missing message returns null from parseResult directly.
            val message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return null
            val matcher = Pattern.compile(pattern).matcher(message)
            if (matcher.find()) {
                // Default pattern: first run of 4–6 digits bounded by whitespace or text ends. The
                // match includes that whitespace, hence trim. E.g. "Code 12345 here" gives
                // "12345".
                matcher.group().trim()
            } else {
                null
            }
        }.getOrNull()
    }

    companion object
}
