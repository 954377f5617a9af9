package app.dialogs;

import android.content.Context;
import android.view.View;

import appcompat.CancelableDialog;

/**
 * Builds the app's alert dialogs; the caller shows them.
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    /**
     * A dialog that shows only the given view, whose own buttons act on it.
     */
    public static CancelableDialog createViewDialog(Context context, View view) {
        CancelableDialog dialog = new CancelableDialog(context);
        dialog.setView(view);
        return dialog;
    }
}
