/*
 * ActivityResultContract that launches the given Intent unchanged and reads the result. On success
 * it takes the SMS message extra and returns the first run of four to six digits that stands
 * alone, or null if there is none.
 */
package ru.zalvevel.slp.helper;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class SmsCodeContract extends ActivityResultContract<Intent, String> {
    public final String codePattern;

    public SmsCodeContract() {
        super();
        // Digits must be bounded by whitespace or the ends of the text: "Code 12345 here" matches
        // " 12345 ", while "1234567" does not match, since seven digits leave no boundary after
        // six.
        this.codePattern = "(\\s|^)\\d{4,6}(\\s|$)";
    }

    @Override
    public final Intent createIntent(Context context, Intent input) {
        Intent intent = input;
        Intrinsics.checkNotNullParameter(intent, "input");
        return intent;
    }

    @Override
    public final String parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK; any other code, a null intent, a missing message or no match
        // all give null.
        if (resultCode == -1 && intent != null) {
            try {
                String message = intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                if (message != null) {
                    Matcher matcher = Pattern.compile(this.codePattern).matcher(message);
                    Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");

                    if (matcher.find()) {
                        String result = matcher.group();
                        Intrinsics.checkNotNullExpressionValue(result, "group(...)");
                        // The match can include the surrounding whitespace, and the whole group is
                        // passed to tj.n_2.x0 before being returned.
                        return tj.n_2.x0(result).toString();
                    }
                }
            } catch (Throwable throwable) {
                // A message that cannot be read yields no code.
            }
        }
        return null;
    }
}
