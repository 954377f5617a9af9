package a;

/** The scaled sizes under their short names: j dp, m sp (see app.util.DateFormatter). */
public final class a_2 {

    private a_2() {
    }

    /** Checks that the measurement interpreter's scope is there (app/shared/ComponentHolder kind 10). */
    public static Object P(Object scope) {
        return java.util.Objects.requireNonNull(scope, "scope");
    }

    public static float j(int n, Object composer) {
        return app.util.DateFormatter.dp(n, composer);
    }

    public static long m(int n, Object composer) {
        return app.util.DateFormatter.sp(n, composer);
    }

    /** A text size packed as Compose packs it: the unit type's bits (0x100000000 sp) over the float's bits. */
    public static long s(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
