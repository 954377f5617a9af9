package ru.zalvevel.corpapp.core.network.api.gym;

import kotlin.text.StringsKt;

public final class ModelsKt {

    // Shortens a full 25-character interval value; any other value is returned unchanged.
    public static final String handleGymInterval(String source) {
        // Only a length of exactly 25 is shortened, and a null source throws on length().
        return source.length() != 25 ? source : StringsKt.removeRange(StringsKt.removeRange(source, 0, 11).toString(), 5, 14).toString();
    }
}
