package nj;

import android.app.Activity;

import androidx.navigation.Navigation;

import kotlin.math.MathKt;

/**
 * A renamed class that R8 merged into this package: q hands on to Navigation.findNavController, N to
 * Kotlin's Double.roundToInt, d to androidx.core's bundleOf.
 */
public final class a_2 {
    private a_2() {
    }

    public static x5.y_2 q(Activity activity, int viewId) {
        return new x5.y_2(Navigation.findNavController(activity, viewId));
    }

    public static int N(double value) {
        return MathKt.roundToInt(value);
    }

    public static android.os.Bundle d(kotlin.Pair[] pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }
}
