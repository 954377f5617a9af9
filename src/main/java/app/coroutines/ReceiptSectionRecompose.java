package app.coroutines;

import androidx.compose.runtime.Composer;

import app.compensation.CompensationScreens;
import app.continuation.u_2;
import app.modifier.ModifierChain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts the compensation form's receipt section (kind 5) with the receipt, click callback and
 * modifier it last ran with.
 */
public final class ReceiptSectionRecompose implements Function2<Composer, Integer, Unit> {
    public final String receiptUri;
    public final Function0 onClick;
    public final ModifierChain modifier;
    public final int changed;
    public final int kind;

    public ReceiptSectionRecompose(String receiptUri, Function0 onClick, ModifierChain modifier, int changed, int kind) {
        this.receiptUri = receiptUri;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        CompensationScreens.ReceiptSection(receiptUri, onClick, modifier, composer, u_2.D(changed | 1));
        return Unit.INSTANCE;
    }
}
