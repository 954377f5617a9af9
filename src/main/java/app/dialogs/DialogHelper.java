package app.dialogs;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import ru.zalvevel.corpapp.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

/**
 * The restaurant screens' dialogs: the text-input dialog the cart opens for its order comment (an
 * edit field prefilled with text under the given title; OK hands the entered text to onText,
 * Cancel closes it), the list picker the order screen shows its menus in and its yes/no dialog.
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

    /**
     * Shows names as a list under title; a tap hands the row's index to onPick and closes the list.
     * selectedIndex marks the current row (none when null) and onCancel runs when the list is
     * closed without a pick; each set bit of defaultsMask (4 selectedIndex, 8 onCancel) leaves that
     * one out.
     */
    public static AlertDialog showListPicker(Context context, List names, String title, Integer selectedIndex,
            Function0 onCancel, Function1 onPick, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            selectedIndex = null;
        }
        if ((defaultsMask & 8) != 0) {
            onCancel = null;
        }
        CharSequence[] items = new CharSequence[names.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(names.get(i));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
        if (selectedIndex != null) {
            builder.setSingleChoiceItems(items, selectedIndex, (d, which) -> {
                d.dismiss();
                onPick.invoke(which);
            });
        } else {
            builder.setItems(items, (d, which) -> onPick.invoke(which));
        }
        if (onCancel != null) {
            Function0 cancel = onCancel;
            builder.setOnCancelListener(d -> cancel.invoke());
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * A yes/no dialog that is closed only by its buttons: yes hands code and data to onYes, no to
     * onNo, as the screens' own confirm dialogs answer. Null button texts fall back to yes and no.
     */
    public static AlertDialog createConfirmDialog(Context context, String title, String message, Function2 onYes,
            Function2 onNo, String yesText, String noText, int code, Object data, String logTag) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(yesText != null ? yesText : context.getString(R.string.yes), (d, which) -> {
                    Timber.tag(logTag).d("confirmDialog: yes");
                    onYes.invoke(code, data);
                })
                .setNegativeButton(noText != null ? noText : context.getString(R.string.no), (d, which) -> {
                    Timber.tag(logTag).d("confirmDialog: no");
                    onNo.invoke(code, data);
                })
                .create();
    }
}
