/*
 * One listener type for the buttons of an alert dialog and a confirm dialog, with mode naming the
 * button. Each click logs the tag when there is one, passes requestCode and payload to the
 * callback, and cancels the dialog as the last step, after the callback has returned.
 */
package app.ui.dialog;

import android.view.View;

import h.f;

import kotlin.jvm.functions.Function2;

import qv.a_2;
import qv.c_2;

/**
 * Dialog button click listener
 *
 * @param tag logging tag
 * @param callback callback to call after the button click
 * @param requestCode request code to pass to [callback]
 * @param payload optional payload to pass to [callback]
 * @param dialog to close it on click
 */
public final class DialogButtonListener implements View.OnClickListener {
    /**
     * 0 is the alert OK button, 1 the confirm yes button, and any other value the confirm no
     * button; apart from the text logged, the modes differ only in whether callback is checked for
     * null.
     */
    public final int mode;
    public final String tag;
    public final Function2 callback;
    public final int requestCode;
    public final Object payload;
    public final f dialog;

    public DialogButtonListener(String str, Function2 callback, int i2, Object obj, f dialog, int i3) {
        this.mode = i3;
        this.tag = str;
        this.callback = callback;
        this.requestCode = i2;
        this.payload = obj;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                String str = this.tag;
                if (str != null) {
                    a_2 logger = c_2.a;
                    logger.i(str);
                    logger.e("AlertDialog ok clicked");
                }
                Function2 callback = this.callback;
                if (callback != null) {
                    callback.invoke(this.requestCode, this.payload);
                }
                this.dialog.cancel();
                return;
            }
            case 1: {
                String str2 = this.tag;
                if (str2 != null) {
                    a_2 logger = c_2.a;
                    logger.i(str2);
                    logger.e("ConfirmDialog yes clicked");
                }
                // Mode 1 skips the null check, so a yes listener must be built with a non-null
                // callback, or the click throws NullPointerException before the dialog is
                // cancelled.
                Integer requestCode = this.requestCode;
                this.callback.invoke(requestCode, this.payload);
                this.dialog.cancel();
                return;
            }
            default: {
                String str3 = this.tag;
                if (str3 != null) {
                    a_2 logger = c_2.a;
                    logger.i(str3);
                    logger.e("ConfirmDialog no clicked");
                }
                Function2 callback = this.callback;
                if (callback != null) {
                    callback.invoke(this.requestCode, this.payload);
                }
                this.dialog.cancel();
                return;
            }
        }
    }
}
