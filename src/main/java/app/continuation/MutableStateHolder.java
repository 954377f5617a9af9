package app.continuation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The Compose runtime's MutableState under its renamed name (also a MutableUiState, its State under the other name). */
public interface MutableStateHolder extends MutableState<Object>, MutableUiState<Object> {

    /** The value and its setter, as the runtime's own states give them apart. */
    @Override
    default Object component1() {
        return getValue();
    }

    @Override
    default Function1<Object, Unit> component2() {
        return value -> {
            setValue(value);
            return Unit.INSTANCE;
        };
    }
}
