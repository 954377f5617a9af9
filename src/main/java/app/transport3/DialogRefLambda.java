package app.transport3;

import android.app.Dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;

/**
 * The transport record call dialog's cancel button (RecordClickListener kind 3 builds it with kind 3):
 * cancels the dialog that ref holds once it is shown.
 */
public final class DialogRefLambda implements Function0 {
    public final ObjectRef ref;
    public final int kind;

    public DialogRefLambda(ObjectRef ref, int kind) {
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Dialog dialog = (Dialog) this.ref.element;
        if (dialog != null) {
            dialog.cancel();
        }
        return Unit.INSTANCE;
    }
}
