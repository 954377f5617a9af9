/*
 * a casts its arguments to foundation's Horizontal arrangement and Vertical alignment as
 * RowFactory.row does. It wraps RowKt's policy in u0_2, which delegates every MeasurePolicy call
 * to it.
 */
package app.ui3;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** foundation's rowMeasurePolicy under its short name (see RowFactory). */
public final class t0_2 {

    private t0_2() {
    }

    public static u0_2 a(Object arrangement, Object alignment, Object composer, int changed) {
        return new u0_2(RowKt.rowMeasurePolicy((androidx.compose.foundation.layout.Arrangement.Horizontal) arrangement,
                (Alignment.Vertical) alignment, (Composer) composer, changed));
    }
}
