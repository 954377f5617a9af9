package app.orders;

import android.content.DialogInterface;
import kotlin.jvm.internal.Ref;

/** Cancel listener of the review sheet (AppUtilsKt.buildReviewSheet); kind 0 drops the sheet's binding. */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final Ref.ObjectRef target;
    public final int kind;

    public DialogCancelListener(Ref.ObjectRef target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (kind != 0) {
            throw new IllegalStateException(String.valueOf(kind));
        }
        // Runs on the user's dismissal and after a sent review cancels the sheet.
        target.element = null;
    }
}
