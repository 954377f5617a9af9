/*
 * Cancels the Dialog held in an ObjectHolder when invoked as a two-argument function. Every
 * variant, the default included, does the same thing: it reads the holder's value, cancels the
 * dialog if the value is non-null, and returns Unit. The holder is read at call time, not at
 * construction. RecordClickHandler, for example, creates the holder empty, passes it in, and
 * stores the dialog only after showYesNoDialog returns. The null check covers a call that arrives
 * before that store.
 */
package app.reviews;

import android.app.Dialog;

import support2.ObjectHolder;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.zalvevel.corpapp.feature.election.record.ElectionRecordFragment;

public final class DialogCancelAction implements Function2 {

    public final int variant;

    public final ObjectHolder dialogHolder;

    /**
     * The holder may still be empty here; nothing is read from it until invoke runs.
     */
    public DialogCancelAction(ObjectHolder objectHolder, int i) {
        this.variant = i;
        this.dialogHolder = objectHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ObjectHolder objectHolder = this.dialogHolder;
        ((Integer) obj).intValue();
        switch (variant) {
            case 0:
                Dialog dialog0 = (Dialog) objectHolder.value;
                if (dialog0 != null) {
                    dialog0.cancel();
                }
                return unit;
            case 1:
                Dialog dialog = (Dialog) objectHolder.value;
                if (dialog != null) {
                    dialog.cancel();
                }
                return unit;
            case 2:
                Dialog dialog2 = (Dialog) objectHolder.value;
                if (dialog2 != null) {
                    dialog2.cancel();
                }
                return unit;
            case 3:
                Dialog dialog3 = (Dialog) objectHolder.value;
                if (dialog3 != null) {
                    dialog3.cancel();
                }
                return unit;
            case 4:
                Dialog dialog4 = (Dialog) objectHolder.value;
                if (dialog4 != null) {
                    dialog4.cancel();
                }
                return unit;
            case 5:
                DateTimeFormatter dateTimeFormatter = ElectionRecordFragment.WEEKDAY_FORMATTER;
                Dialog dialog5 = (Dialog) objectHolder.value;
                if (dialog5 != null) {
                    dialog5.cancel();
                }
                return unit;
            default:
                Dialog dialog6 = (Dialog) objectHolder.value;
                if (dialog6 != null) {
                    dialog6.cancel();
                }
                return unit;
        }
    }
}
