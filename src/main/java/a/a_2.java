package a;

/** The scaled sizes under their short names: j dp, m sp (see app.util.DateFormatter); l plain sp. */
public final class a_2 {

    private a_2() {
    }

    /** Checks that the measurement interpreter's scope is there (app/shared/ComponentHolder kind 10). */
    public static Object P(Object scope) {
        return java.util.Objects.requireNonNull(scope, "scope");
    }

    /** Kotlin's intercepted(): the continuation wrapped by its context's dispatcher. */
    public static kotlin.coroutines.Continuation q(kotlin.coroutines.Continuation c) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(c);
    }

    public static float j(int n, Object composer) {
        return app.util.DateFormatter.dp(n, composer);
    }

    public static long m(int n, Object composer) {
        return app.util.DateFormatter.sp(n, composer);
    }

    /** n.sp: a text size of n sp. */
    public static long l(int n) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(n);
    }

    /** painterResource(id): the drawable resource as a Compose painter. */
    public static androidx.compose.ui.graphics.painter.Painter t(Integer id, Object composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** The drawable resource, resolved as AppCompat resolves it (vector and tinted drawables too). */
    public static android.graphics.drawable.Drawable g(android.content.Context context, int id) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, id);
    }

    /** A text size packed as Compose packs it: the unit type's bits (0x100000000 sp) over the float's bits. */
    public static long s(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
