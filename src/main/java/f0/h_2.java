package f0;

import androidx.compose.foundation.layout.Arrangement;

/** foundation's arrangements under their short names, in Arrangement's order: a Start, c Top, d Bottom, e Center. */
public final class h_2 {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical d = Arrangement.INSTANCE.getBottom();
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();

    private h_2() {
    }
}
