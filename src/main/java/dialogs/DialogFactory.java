package dialogs;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;
import timber.log.Timber;

/**
 * Builds the app's question dialogs; the caller shows them.
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    /** A dialog showing view as its content, which the user may cancel. */
    public static appcompat.CancelableDialog create(android.content.Context context, android.view.View view) {
        appcompat.CancelableDialog dialog = new appcompat.CancelableDialog(context);
        dialog.setView(view);
        return dialog;
    }

    /**
     * A titled message with a positive and a negative button, each running its action; clicks are
     * logged under tag.
     */
    public static Dialog createDialog(Activity activity, String title, String message, Function0<?> onNegative,
            Function0<?> onPositive, String positiveText, String negativeText, String tag) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    Timber.tag(tag).i("dialog positive action: " + title);
                    onPositive.invoke();
                })
                .setNegativeButton(negativeText, (dialog, which) -> {
                    Timber.tag(tag).i("dialog negative action: " + title);
                    onNegative.invoke();
                })
                .create();
    }
}
