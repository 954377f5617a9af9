/*
 * Reacts to a dialog being shown by passing the EditText given at construction to
 * UiHelpers.postDelayedDefault; the dialog argument itself is not used.
 */
package app.contacts;

import android.content.DialogInterface;
import android.widget.EditText;

import app.ui.helpers.UiHelpers;

public final class ShowKeyboardListener implements DialogInterface.OnShowListener {
    public final EditText editText;

    public ShowKeyboardListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        UiHelpers.postDelayedDefault(this.editText);
    }
}
