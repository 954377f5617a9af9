package t1;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

/**
 * Modifier under its short name; a modifier the runtime made is carried in an n_2. It is a
 * ModifierChain of each name the composables give Modifier (modifier.ModifierChain is also the
 * app.modifier and ui ones), so it passes where any is declared.
 */
public interface q_2 extends modifier.ModifierChain, app.modifiers.ModifierChain, app.ui.ModifierChain {

    static n_2 of(Modifier modifier) {
        return modifier instanceof n_2 ? (n_2) modifier : new n_2(modifier);
    }

    @Override
    default n_2 then(Modifier other) {
        return other == Modifier.Companion ? of(this) : of(new CombinedModifier(this, other));
    }
}
