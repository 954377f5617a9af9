package app.dialogs;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

/**
 * The text-input dialog the restaurant cart opens for its order comment: an edit field prefilled
 * with text under the given title; OK hands the entered text to onText, Cancel closes it.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static AlertDialog showInputDialog(Context context, String text, String title, Function1 onText) {
        EditText input = new EditText(context);
        input.setText(text);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (d, which) -> onText.invoke(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        return dialog;
    }
}
