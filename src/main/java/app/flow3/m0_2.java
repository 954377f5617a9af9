package app.flow3;

import kotlinx.coroutines.flow.StateFlowKt;

/**
 * kotlinx StateFlowKt under its renamed name: b makes a mutable state flow holding value.
 */
public final class m0_2 {
    private m0_2() {
    }

    public static v0_2 b(Object value) {
        return new v0_2(StateFlowKt.MutableStateFlow(value));
    }
}
