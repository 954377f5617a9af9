package hr;

import androidx.compose.runtime.MutableState;

import app.query.k0_2;

import kj.Function1;

import wi.Unit;

/**
 * Kinds 0, 1, 3 and any other store the value in state before forwarding it. Kind 2 forwards the
 * index found at the position instead.
 */
public final class StateUpdateCallback implements Function1 {
    public final int kind;
    public final MutableState state;
    public final Function1 callback;

    public StateUpdateCallback(MutableState state, Function1 callback, int kind) {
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
                    state.setValue(it);
                    callback.invoke(it);
                    break;
                }
            case 1:
                {
                    k0_2 it = (k0_2) obj;
                    state.setValue(it);
                    callback.invoke(it);
                    break;
                }
            case 2:
                {
                    z1.b_2 offset = (z1.b_2) obj;
                    k0_2 value = (k0_2) state.getValue();
                    // While the state holds null, the callback is not invoked.
                    if (value != null) {
                        long position = offset.a;
                        Integer index = value.b.g(position);
                        callback.invoke(index);
                    }
                    return Unit.INSTANCE;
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

    /**
     * Same fields as the other constructor with the first two arguments swapped. FeedbackScreen
     * uses this order.
     */
    public StateUpdateCallback(Function1 callback, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }
}
