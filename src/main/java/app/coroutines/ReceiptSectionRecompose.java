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
 * modifier it last ran with; kinds 10 and 11 restart the additional works form's work type picker
 * and comment title field with their two arguments and modifier.
 */
public final class ReceiptSectionRecompose implements Function2<Composer, Integer, Unit> {
    public final Object receiptUri;
    public final Object onClick;
    public final Object modifier;
    public final int changed;
    public final int kind;

    public ReceiptSectionRecompose(Object receiptUri, Object onClick, Object modifier, int changed, int kind) {
        this.receiptUri = receiptUri;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind == 10) {
            app.addworks2.AddWorksScreenKt.WorkTypePicker((java.util.List) receiptUri, (kotlin.jvm.functions.Function1) onClick, (androidx.compose.ui.Modifier) modifier, composer, u_2.D(changed | 1));
        } else if (kind == 11) {
            app.addworks2.AddWorksScreenKt.CommentTitleField((Function0) receiptUri, (kotlin.jvm.functions.Function1) onClick, (androidx.compose.ui.Modifier) modifier, composer, u_2.D(changed | 1));
        } else {
            CompensationScreens.ReceiptSection((String) receiptUri, (Function0) onClick, (ModifierChain) modifier, composer, u_2.D(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
