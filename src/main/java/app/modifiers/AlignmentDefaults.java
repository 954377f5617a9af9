package app.modifiers;

import androidx.compose.ui.Alignment;

/** compose ui's start alignment under the name these composables use. */
public final class AlignmentDefaults {
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();

    private AlignmentDefaults() {
    }
}
