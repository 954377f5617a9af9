package app.dimens;

/** The scaled sizes under the names these composables use (see app.util.DateFormatter). */
public final class Dimens {

    private Dimens() {
    }

    public static float dp(int n, Object composer) {
        return app.util.DateFormatter.dp(n, composer);
    }

    public static float scaledDp(int n, Object composer) {
        return app.util.DateFormatter.dp(n, composer);
    }

    public static long scaledSp(int n, Object composer) {
        return app.util.DateFormatter.sp(n, composer);
    }
}
