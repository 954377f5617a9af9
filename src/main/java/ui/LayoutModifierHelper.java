package ui;

import androidx.compose.ui.Modifier;

import t1.n_2;

/** The composer's materialize under the name these composables use (see t1.a_2). */
public final class LayoutModifierHelper {

    private LayoutModifierHelper() {
    }

    public static n_2 materialize(Object composer, Modifier modifier) {
        return t1.a_2.c(composer, modifier);
    }
}
