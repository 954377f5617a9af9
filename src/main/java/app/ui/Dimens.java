package app.ui;

/** The scaled sizes under the names these composables use (see app.util.DateFormatter). */
public final class Dimens {

    private Dimens() {
    }

    public static float dp(int n, Object composer) {
        return app.util.DateFormatter.dp(n, composer);
    }
}
