package ui;

import androidx.compose.ui.Alignment;

/** compose ui's centre alignment under the name these composables use. */
public final class AlignmentDefaults {
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();

    private AlignmentDefaults() {
    }
}
