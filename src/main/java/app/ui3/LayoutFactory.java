/*
 * One operation under three names. column casts the untyped arrangement, alignment and composer to
 * foundation's Vertical arrangement, Horizontal alignment and Composer, asks ColumnKt for the
 * measure policy and wraps it in a ColumnMeasurePolicy. columnMeasurePolicy and columnPolicy pass
 * their arguments unchanged to column.
 */
package app.ui3;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** foundation's columnMeasurePolicy under the names these composables use. */
public final class LayoutFactory {

    private LayoutFactory() {
    }

    public static ColumnMeasurePolicy column(Object arrangement, Object alignment, Object composer, int changed) {
        return new ColumnMeasurePolicy(ColumnKt.columnMeasurePolicy((androidx.compose.foundation.layout.Arrangement.Vertical) arrangement,
                (Alignment.Horizontal) alignment, (Composer) composer, changed));
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return column(arrangement, alignment, composer, changed);
    }

    public static ColumnMeasurePolicy columnPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return column(arrangement, alignment, composer, changed);
    }
}
