package app.ui;

import androidx.compose.ui.Alignment;

/** compose ui's start alignment under the name these composables use. */
public final class AlignmentDefaults {
    public static final HorizontalAlignment START = new HorizontalAlignment(Alignment.Companion.getStart());

    private AlignmentDefaults() {
    }
}
