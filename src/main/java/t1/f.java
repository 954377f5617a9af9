package t1;

import androidx.compose.ui.Alignment;

/** A horizontal alignment under its short name (see app.modifier.HorizontalAlignment). */
public final class f extends app.modifier.HorizontalAlignment {

    public f(Alignment.Horizontal alignment) {
        super(alignment);
    }
}
