package t1;

import androidx.compose.ui.Alignment;

/**
 * compose ui's alignments (Alignment's companion) under their short names, kept in the companion's
 * order: a TopStart, b TopCenter, e Center, i BottomEnd, j Top, l Bottom, m Start,
 * n CenterHorizontally.
 */
public final class c_2 {
    public static final h_2 a = new h_2(Alignment.Companion.getTopStart());
    public static final h_2 b = new h_2(Alignment.Companion.getTopCenter());
    public static final h_2 e = new h_2(Alignment.Companion.getCenter());
    public static final h_2 i = new h_2(Alignment.Companion.getBottomEnd());
    public static final g_2 j = new g_2(Alignment.Companion.getTop());
    public static final g_2 l = new g_2(Alignment.Companion.getBottom());
    public static final f m = new f(Alignment.Companion.getStart());
    public static final f n = new f(Alignment.Companion.getCenterHorizontally());

    private c_2() {
    }
}
