/*
 * Wraps a one-argument setter and adapts each incoming value before passing it on; kind selects
 * the adaptation. The options are: pass a reason string through, keep only the digits of short
 * text, normalise a digit field that may hold only zeros, turn epoch milliseconds into a UTC date,
 * or forward a Long and return the setter's own result.
 */
package app.meeting.sync;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import ru.zalvevel.corpapp.feature.meeting.confirm_records.ConfirmRecordFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TextTransformer implements kotlin.jvm.functions.Function1 {

    // Selects which transformation this instance applies.
    public final int kind;

    public final kotlin.jvm.functions.Function1 delegate;

    /**
     * Kinds 0 to 3 pick a transformation below. Any other value expects a Long and forwards it
     * unchanged.
     */
    public TextTransformer(kotlin.jvm.functions.Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        int index = 0;
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function1 setter = this.delegate;
                String reason = (String) o;
                DateTimeFormatter df = ConfirmRecordFragment.DATE_FORMATTER;
                Intrinsics.checkNotNullParameter(reason, "reason");
                setter.invoke(reason);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.functions.Function1 setter = this.delegate;
                String text = (String) o;
                Intrinsics.checkNotNullParameter(text, "text");
                // Text longer than 16 characters is dropped, and the setter is not called. Shorter
                // text keeps only its digits, e.g. "12 34-5" becomes "12345".
                if (text.length() <= 16) {
                    StringBuilder builder = new StringBuilder();
                    int length = text.length();
                    for (; index < length; index++) {
                        char ch = text.charAt(index);
                        if (Character.isDigit(ch)) {
                            builder.append(ch);
                        }
                    }
                    setter.invoke(builder.toString());
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                kotlin.jvm.functions.Function1 setter = this.delegate;
                String newText = (String) o;
                Intrinsics.checkNotNullParameter(newText, "newText");
                // Text longer than 10 characters is ignored. The while loop only searches for a
                // character that is not '0'. Once one is found, every digit of the whole text is
                // kept, leading zeros included. So "007" gives "007", "0a" gives "0", and "000" or
                // "" gives "".
                if (newText.length() <= 10) {
                    int position = 0;
                    while (position < newText.length()) {
                        if (newText.charAt(position) == '0') {
                            position++;
                            continue;
                        }
                        StringBuilder builder = new StringBuilder();
                        int length = newText.length();
                        for (; index < length; index++) {
                            char ch = newText.charAt(index);
                            if (Character.isDigit(ch)) {
                                builder.append(ch);
                            }
                        }
                        setter.invoke(builder.toString());
                        return kotlin.Unit.INSTANCE;
                    }
                    // Only zeros (or nothing) were entered: clear the value.
                    setter.invoke("");
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                kotlin.jvm.functions.Function1 setter = this.delegate;
                Long millis = (Long) o;
                Intrinsics.checkNotNull(millis);
                // The instant is read at UTC, so 0 gives 1970-01-01 regardless of the device's
                // time zone.
                LocalDate date = Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC).toLocalDate();
                Intrinsics.checkNotNull(date);
                setter.invoke(date);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.functions.Function1 setter = this.delegate;
                Long value = (Long) o;
                value.longValue();
                return setter.invoke(value);
            }
        }
    }
}
