package ui;

import androidx.compose.ui.Modifier;

import t1.n_2;

/** The empty modifier's type under the name these composables use (see t1.n_2); center is the empty modifier. */
public interface ContentAlignment extends ui.ModifierChain {
    n_2 center = new n_2(Modifier.Companion);

    @Override
    n_2 then(Modifier other);
}
