package a;

/** The scaled sizes under the names these composables use (see app.util.DateFormatter). */
public final class DimenKt {

    private DimenKt() {
    }

    public static float dpDimen(int n, Object composer) {
        return app.util.DateFormatter.dp(n, composer);
    }

    public static long spSize(int n, Object composer) {
        return app.util.DateFormatter.sp(n, composer);
    }
}
