/*
 * Stores each value it receives in a MutableState and then forwards the same value to a callback,
 * returning Unit.INSTANCE. FeedbackScreen uses kind 0 as the text field's change handler. The
 * typed text lands in the saved text state and then reaches onTextChange, which in the fragment
 * updates sendEnabled.
 */
package hr;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Kinds 0, 1, 3 and any other store the value in state before forwarding it. Kind 2 (the index
 * found at a tapped position) waits in StateUpdateCallback.2.java.
 */
public final class StateUpdateCallback implements Function1 {
    public final int kind;
    public final MutableState state;
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * The two constructors take state and callback in opposite order; FeedbackScreen uses the one
     * that takes the callback first.
     */
    public StateUpdateCallback(MutableState state, kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    String it = (String) obj;
                    // The state is written before the callback, so the field's value is already
                    // current when the callback runs.
                    state.setValue(it);
                    callback.invoke(it);
                    break;
                }
            case 1:
                {
                    // Kind 1 expects a TextLayoutResult, and any other argument type fails the
                    // cast.
                    TextLayoutResult it = (TextLayoutResult) obj;
                    state.setValue(it);
                    callback.invoke(it);
                    break;
                }
            case 3:
                {
                    String it = (String) obj;
                    state.setValue(it);
                    callback.invoke(it);
                    break;
                }
            default:
                {
                    String it = (String) obj;
                    state.setValue(it);
                    callback.invoke(it);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public StateUpdateCallback(kotlin.jvm.functions.Function1 callback, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }
}
