package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's list dialog: the items as rows under an optional title, and an optional negative
 * button. Picking a row hands its position to onSelected; the negative button runs onNegative.
 * mask is the default-argument mask of the callers; the defaults it marks are the nulls they pass.
 * Returns the dialog shown.
 */
public final class ListDialogs {
    private ListDialogs() {
    }

    public static AlertDialog showListDialog(Context context, List<?> items, String title, String negativeText,
            Function0<?> onNegative, Function1<Object, ?> onSelected, int mask) {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(labels, (dialog, which) -> onSelected.invoke(which));
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (dialog, which) -> {
                if (onNegative != null) {
                    onNegative.invoke();
                }
            });
        }
        return builder.show();
    }
}
