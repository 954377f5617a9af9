/*
 * Calls Compose's composed and materializeModifier and passes each result through q_2.of, which
 * returns an n_2 as is and wraps any other modifier.
 */
package t1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function3;

/** Modifier.composed (a) and the composer's materialize (c) under their short names. */
@SuppressWarnings("unchecked")
public final class a_2 {

    private a_2() {
    }

    public static n_2 a(Modifier modifier, Object factory) {
        // factory must be a Function3, or the unchecked cast fails.
        return q_2.of(ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), (Function3) factory));
    }

    public static n_2 c(Object composer, Modifier modifier) {
        return q_2.of(ComposedModifierKt.materializeModifier((Composer) composer, modifier));
    }
}
