/*
 * Turns a dialog button click into a stored action. The constructor fixes a type and a target, and
 * onClick ignores which button was pressed and dispatches on the type alone. Types 0 to 4 run the
 * target as a MainDialogAction, type 5 finishes the activity of an ActivityHolder, and any other
 * type runs the target as a Function0.
 */
package app.flow2;

import android.content.DialogInterface;

import dialogs.ActivityHolder;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The target is cast without a check, so a type and target that do not match throw
        // ClassCastException only when the button is clicked.
        switch (this.type) {
            case 0:
                ((MainDialogAction) this.target).invoke();
                return;
            case 1:
                ((MainDialogAction) this.target).invoke();
                return;
            case 2:
                ((MainDialogAction) this.target).invoke();
                return;
            case 3:
                ((MainDialogAction) this.target).invoke();
                return;
            case 4:
                ((MainDialogAction) this.target).invoke();
                return;
            case 5:
                ((ActivityHolder) this.target).activity.finish();
                return;
            default:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return;
        }
    }
}
