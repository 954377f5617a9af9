/*
 * Reads a MutableState when invoked and passes its current value to a callback, returning
 * Unit.INSTANCE. FeedbackScreen uses kind 0 as the send button's action, so onSendClick gets the
 * text as it is at the moment of the click.
 */
package hr;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ValueForwardAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final MutableState state;

    public ValueForwardAction(Function1 callback, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Kind 0 and the default kind cast to String, so a state holding another type
                    // fails here, while null passes through.
                    String value = (String) state.getValue();
                    callback.invoke(value);
                    break;
                }
            case 1:
                {
                    Object value = state.getValue();
                    // Kind 1 accepts any type but throws on null.
                    Intrinsics.checkNotNull(value);
                    callback.invoke(value);
                    break;
                }
            default:
                {
                    String value = (String) state.getValue();
                    callback.invoke(value);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
