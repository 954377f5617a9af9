package dimens;

/** The scaled sizes under the names these composables use (see app.util.DateFormatter). */
public final class Dimensions {

    private Dimensions() {
    }

    public static float dp(int n, Object composer) {
        return app.util.DateFormatter.dp(n, composer);
    }

    public static long sp(int n, Object composer) {
        return app.util.DateFormatter.sp(n, composer);
    }
}
