/*
 * a casts its arguments as LayoutFactory.column does and calls ColumnKt.columnMeasurePolicy. It
 * wraps the result in t_2, which delegates every MeasurePolicy call to that policy.
 */
package app.ui3;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** foundation's columnMeasurePolicy under its short name (see LayoutFactory). */
public final class r_2 {

    private r_2() {
    }

    public static t_2 a(Object arrangement, Object alignment, Object composer, int changed) {
        return new t_2(ColumnKt.columnMeasurePolicy((androidx.compose.foundation.layout.Arrangement.Vertical) arrangement,
                (Alignment.Horizontal) alignment, (Composer) composer, changed));
    }
}
