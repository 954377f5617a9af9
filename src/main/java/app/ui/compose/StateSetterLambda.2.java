package app.ui.compose;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

/**
 * The rest of StateSetterLambda: kinds no caller builds, whose values are renamed
 * library types not identified in this version (v0.g_2, z1.b_2, pq.p_2, r2.v_2). Each goes back into invoke()'s switch at
 * its place once those types are settled; the default branch is the one that stood in invoke()'s default.
 */
final class StateSetterLambda {
    public final int index;
    public final MutableState state;

    StateSetterLambda(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    public Object invoke(Object value) {
        switch (index) {
            case 2: {
                // Stores one of the two values, chosen by the flag
                v0.g_2 targetValue = (v0.g_2) value;
                // Stores b when c is set, otherwise a.
                state.setValue(targetValue.c ? targetValue.b : targetValue.a);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // Passes the offset to the function held in the state
                z1.b_2 offset = (z1.b_2) value;
                ((kotlin.jvm.functions.Function1) state.getValue()).invoke(offset);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                pq.p_2 pointInterval = (pq.p_2) value;
                Intrinsics.checkNotNullParameter(pointInterval, "it");
                state.setValue(pointInterval);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The cast throws for any other type before the state is touched.
                state.setValue((r2.v_2) value);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
