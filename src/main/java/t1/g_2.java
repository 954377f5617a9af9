package t1;

import androidx.compose.ui.Alignment;

/** A vertical alignment under its short name (see app.modifier.VerticalAlignment). */
public final class g_2 extends app.modifier.VerticalAlignment {

    public g_2(Alignment.Vertical alignment) {
        super(alignment);
    }
}
