package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The keyboard's done action of the compensation form's input sheets (kind 1 the card number,
 * 2 the sum): whatever the keyboard hands over, the sheet's confirm runs.
 */
public final class ValueChangeHandler implements Function1<Object, Unit> {
    public final int kind;
    public final Function0 onConfirm;

    public ValueChangeHandler(int kind, Function0 onConfirm) {
        this.kind = kind;
        this.onConfirm = onConfirm;
    }

    @Override
    public Unit invoke(Object scope) {
        onConfirm.invoke();
        return Unit.INSTANCE;
    }
}
