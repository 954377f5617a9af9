package c0;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;

/**
 * Compose foundation's pivot bring-into-view spec (used on TV devices) under its renamed name: b.
 */
public final class d_2 {
    public static final BringIntoViewSpec b = BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();

    private d_2() {
    }
}
