package ru.zalvevel.corpapp.core.network.api.gym;

import app.text2.n_2;

public final class ModelsKt {

    // Shortens a full 25-character interval value; any other value is returned unchanged.
    public static final String handleGymInterval(String source) {
        // Only a length of exactly 25 is shortened, and a null source throws on length().
        return source.length() != 25 ? source : n_2.l0(5, 14, n_2.l0(0, 11, source).toString()).toString();
    }
}
