package dialogs;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog the survey check in SessionsCoroutine shows while it runs and cancels when done; no
 * caller builds one, so it is a plain platform dialog with its own show() and cancel().
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }
}
