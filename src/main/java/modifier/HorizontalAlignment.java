package modifier;

import androidx.compose.ui.Alignment;

/** A horizontal alignment under the name these composables use (see app.modifier.HorizontalAlignment). */
public final class HorizontalAlignment extends app.modifier.HorizontalAlignment {

    public HorizontalAlignment(Alignment.Horizontal alignment) {
        super(alignment);
    }
}
