package app.modifier;

import androidx.compose.ui.Alignment;

/** A vertical alignment of compose ui under the name these composables use; it aligns as the one it holds. */
public class VerticalAlignment implements Alignment.Vertical {
    public final Alignment.Vertical alignment;

    public VerticalAlignment(Alignment.Vertical alignment) {
        this.alignment = alignment;
    }

    @Override
    public int align(int size, int space) {
        return alignment.align(size, space);
    }
}
