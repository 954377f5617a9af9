/*
 * Collects button texts and listeners in a DialogParams and then builds a ModalDialog from them.
 * Each setter returns the builder so that calls chain.
 */
package dialogbuilder;

import android.content.Context;
import android.content.DialogInterface;

import dialogs.DialogParams;
import dialogs.ModalDialog;

/**
 * AppCompat's AlertDialog.Builder under the name UiHelpers uses: params holds what is set, create
 * builds the dialog from it (the caller shows it).
 */
public final class DialogBuilder {
    /**
     * Typed Object but always a DialogParams, set once by the constructor, so the casts below
     * succeed.
     */
    public final Object params;

    public DialogBuilder(Context context) {
        this.params = new DialogParams(context);
    }

    public final DialogBuilder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
        DialogParams p = (DialogParams) params;
        // Resolves the resource at once through the params' context. Calling this again replaces
        // the earlier text and listener.
        p.positiveText = p.context.getText(textRes);
        p.positiveListener = listener;
        return this;
    }

    public final DialogBuilder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
        DialogParams p = (DialogParams) params;
        p.negativeText = p.context.getText(textRes);
        p.negativeListener = listener;
        return this;
    }

    public final ModalDialog create() {
        DialogParams p = (DialogParams) params;
        ModalDialog dialog = new ModalDialog(p.context);
        dialog.setTitle(p.title);
        // The view and each button are added only when set. The title is always passed and stays
        // null unless params.title was filled.
        if (p.view != null) {
            dialog.setView(p.view);
        }
        if (p.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.positiveText, p.positiveListener);
        }
        if (p.negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.negativeText, p.negativeListener);
        }
        // cancelable defaults to true in DialogParams. Each create call builds a fresh dialog from
        // the same params.
        dialog.setCancelable(p.cancelable);
        return dialog;
    }
}
