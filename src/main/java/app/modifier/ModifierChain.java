package app.modifier;

import androidx.compose.ui.Modifier;

import t1.n_2;

/** Modifier under the name these composables use (see t1.n_2); INSTANCE is the empty modifier. */
public interface ModifierChain extends Modifier {
    n_2 INSTANCE = new n_2(Modifier.Companion);

    @Override
    n_2 then(Modifier other);
}
