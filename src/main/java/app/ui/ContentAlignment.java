package app.ui;

import androidx.compose.ui.Modifier;

import t1.n_2;

/** The empty modifier's type under the name these composables use (see t1.n_2); INSTANCE is the empty modifier. */
public interface ContentAlignment extends app.ui.ModifierChain {
    n_2 INSTANCE = new n_2(Modifier.Companion);

    @Override
    n_2 then(Modifier other);
}
