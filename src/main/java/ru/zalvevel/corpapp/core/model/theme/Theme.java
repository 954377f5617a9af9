package ru.zalvevel.corpapp.core.model.theme;

public enum Theme {
    CLASSIC, PATRIOTIC, MODERN, SIMA_LIFE;

    public static final Companion Companion = new Companion();
    /**
     * MODERN is what getDEFAULT returns, so changing this changes the fallback theme.
     */
    private static final Theme DEFAULT = MODERN;

    public static final class Companion {

        public final Theme getDEFAULT() {
            return DEFAULT;
        }

        private Companion() {}
    }
}
