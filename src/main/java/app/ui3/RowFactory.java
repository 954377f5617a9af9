/*
 * row casts the untyped arrangement, alignment and composer to foundation's Horizontal
 * arrangement, Vertical alignment and Composer, gets RowKt's measure policy for them and wraps it
 * in a RowMeasurePolicy.
 */
package app.ui3;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** foundation's rowMeasurePolicy under the name these composables use. */
public final class RowFactory {

    private RowFactory() {
    }

    public static RowMeasurePolicy row(Object arrangement, Object alignment, Object composer, int changed) {
        return new RowMeasurePolicy(RowKt.rowMeasurePolicy((androidx.compose.foundation.layout.Arrangement.Horizontal) arrangement,
                (Alignment.Vertical) alignment, (Composer) composer, changed));
    }
}
