package c0;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

/**
 * Compose foundation's default bring-into-view spec under its renamed name: c keeps the
 * interface's own scroll distance and animation.
 */
public final class b_2 {
    public static final BringIntoViewSpec c = new BringIntoViewSpec() {
    };

    private b_2() {
    }
}
