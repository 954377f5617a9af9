package util;

import ru.zalvevel.slp.util.StringExtKtKt;

/** Phone number as the API takes it: only its digits (and commas) are kept. */
public final class PhoneUtils {
    private PhoneUtils() {
    }

    public static String normalize(String phone) {
        return StringExtKtKt.keepDigitsAndCommas(phone);
    }
}
