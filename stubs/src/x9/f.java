package x9;

import android.content.res.Resources;

/** The chart library's utilities (served only from JitPack) under their renamed name: c converts dp to pixels. */
public final class f {
    private f() {
    }

    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
