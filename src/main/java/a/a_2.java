package a;

/** The scaled sizes under their short names: j dp, m sp (see app.util.DateFormatter). */
public final class a_2 {

    private a_2() {
    }

    public static float j(int n, Object composer) {
        return app.util.DateFormatter.dp(n, composer);
    }

    public static long m(int n, Object composer) {
        return app.util.DateFormatter.sp(n, composer);
    }
}
