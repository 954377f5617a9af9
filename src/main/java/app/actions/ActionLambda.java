package app.actions;

import kotlin.jvm.functions.Function1;

/**
 * A list row's click: kind 2 (a bank suggestion of the compensation form) and kind 3 (an election
 * point) hand the row's item to the screen's click callback.
 */
public final class ActionLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object item;

    public ActionLambda(int kind, Function1 callback, Object item) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public Object invoke() {
        return callback.invoke(item);
    }
}
