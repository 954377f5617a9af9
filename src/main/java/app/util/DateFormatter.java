package app.util;

import androidx.compose.runtime.Composer;

import ru.zalvevel.corpapp.compose.util.SizeUtilKt;

/**
 * The scaled sizes (Int.sdp and Int.ssp of compose/util/SizeUtil.kt) under the names these
 * composables use: dp and dimensionOf give the dimension resource for n as Dp, sp and fontSizeOf
 * the one for n as sp.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static float dp(int n, Object composer) {
        return SizeUtilKt.getSdp(n, (Composer) composer, 0);
    }

    public static long sp(int n, Object composer) {
        return SizeUtilKt.getSsp(n, (Composer) composer, 0);
    }

    public static float dimensionOf(int n, Object composer) {
        return dp(n, composer);
    }

    public static long fontSizeOf(int n, Object composer) {
        return sp(n, composer);
    }
}
