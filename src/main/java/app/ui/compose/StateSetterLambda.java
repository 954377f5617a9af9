package app.ui.compose;

import androidx.compose.runtime.MutableState;

import java.util.List;

// Lambda expressions for setting states in composables
public final class StateSetterLambda implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final MutableState state;

    public StateSetterLambda(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        switch (index) {
            case 0: {
                // Applies the function held in the state to the value
                Float input = (Float) value;
                input.floatValue();
                // Applies the function held in the state and unboxes its result to float. A null
                // value throws at the unboxing above.
                return ((Number) ((kotlin.jvm.functions.Function1) state.getValue()).invoke(input)).floatValue();
            }
            case 1: {
                // Handle List value for state update
                List<?> list = (List<?>) value;
                // A null state makes this branch a no-op that still returns kotlin.Unit.INSTANCE.
                if (state != null) {
                    state.setValue(list);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException(String.valueOf(index));
        }
    }
}
