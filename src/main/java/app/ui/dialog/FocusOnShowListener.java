/*
 * When the dialog appears, focuses the edit text, puts the cursor after the initial text, and then
 * calls UiHelpers.postDelayedDefault on it.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.widget.EditText;

import app.ui.helpers.UiHelpers;

public final class FocusOnShowListener implements DialogInterface.OnShowListener {
    public final EditText editText;
    public final String initialText;

    public FocusOnShowListener(EditText editText, String str) {
        this.editText = editText;
        this.initialText = str;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        EditText editText = this.editText;
        editText.requestFocus();
        String str = this.initialText;
        // A null initial text puts the cursor at 0; the length must not exceed what the field
        // holds, or setSelection throws.
        editText.setSelection(str != null ? str.length() : 0);
        UiHelpers.postDelayedDefault(editText);
    }
}
