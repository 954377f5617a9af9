package state;

import androidx.compose.runtime.MutableState;

/** Compose's mutable state under the name equipment.MultiHolder reads; each member hands on to the state. */
public final class ObservableValue {
    public final MutableState<Object> state;

    public ObservableValue(MutableState<Object> state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }
}
