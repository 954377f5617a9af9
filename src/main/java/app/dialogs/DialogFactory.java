package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.flow2.DialogClickListener2;
import appcompat.CancelableDialog;
import ru.zalvevel.corpapp.R;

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

    /**
     * A message with one button (okText, or the OK text when null) that hands code and data to
     * onOk; the user can't cancel it. screenTag names the asking screen.
     */
    public static CancelableDialog createOkDialog(Context context, String title, String message, kotlin.jvm.functions.Function2 onOk,
            int code, Object data, String okText, String screenTag) {
        CancelableDialog dialog = new CancelableDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, okText != null ? okText : context.getString(R.string.ok),
                new DialogClickListener2(onOk, code, data, 2));
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * A question whose yes and no buttons (default texts when null) hand code and data to onYes
     * and onAnswer (which the fragment's own dialog also hands its no button); the user can't
     * cancel it. screenTag names the asking screen.
     */
    public static CancelableDialog createYesNoDialog(Context context, String title, String message, kotlin.jvm.functions.Function2 onAnswer,
            kotlin.jvm.functions.Function2 onYes, int code, Object data, String yesText, String noText, String screenTag) {
        CancelableDialog dialog = new CancelableDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, yesText != null ? yesText : context.getString(R.string.yes),
                new DialogClickListener2(onYes, code, data, 0));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, noText != null ? noText : context.getString(R.string.no),
                new DialogClickListener2(onAnswer, code, data, 1));
        dialog.setCancelable(false);
        return dialog;
    }
}
