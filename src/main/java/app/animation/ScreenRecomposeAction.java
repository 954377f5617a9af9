package app.animation;

import androidx.compose.runtime.Composer;

import app.compensation.CompensationScreens;
import app.continuation.u_2;
import app.modifier.ModifierChain;

import compensation.CardNumberInput;
import compensation.SumInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts one of the compensation form's blocks with the arguments it last ran with: kind 1 the
 * card number sheet (AmountBlock), 2 a labelled field (LabeledField), any other the sum sheet
 * (SumInputBlock). The arguments keep each block's own order.
 */
public final class ScreenRecomposeAction implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ScreenRecomposeAction(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int defaults, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 of changed is set before it goes through u_2.D, as every restart does.
        int flags = u_2.D(changed | 1);
        switch (kind) {
            case 1:
                CompensationScreens.AmountBlock((ModifierChain) first, (CardNumberInput) second, (Function1) third, (Function0) fourth,
                        (Function0) fifth, composer, flags, defaults);
                break;
            case 2:
                CompensationScreens.LabeledField((String) first, (String) second, (String) third, (Function0) fourth, (ModifierChain) fifth,
                        composer, flags, defaults);
                break;
            default:
                CompensationScreens.SumInputBlock((SumInput) first, (Function1) second, (Function0) third, (Function0) fourth,
                        (ModifierChain) fifth, composer, flags, defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
