package ic;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

/**
 * Material's MaterialAlertDialogBuilder under its renamed name. c holds the alert parameters
 * (h.b_2) the code fills in; C and B set the positive and negative buttons, k builds the dialog.
 */
public final class b_2 {
    public final Object c;

    public b_2(Context context) {
        this.c = new h.b_2(new ContextThemeWrapper(context, context.getTheme()));
    }

    public final b_2 C(int textRes, DialogInterface.OnClickListener listener) {
        h.b_2 params = (h.b_2) c;
        params.g = params.a.getText(textRes);
        params.h = listener;
        return this;
    }

    public final b_2 B(int textRes, DialogInterface.OnClickListener listener) {
        h.b_2 params = (h.b_2) c;
        params.i = params.a.getText(textRes);
        params.j = listener;
        return this;
    }

    /**
     * A dialog with the parameters' icon, title, message, view, buttons and cancelable flag.
     */
    public final h.f k() {
        h.b_2 params = (h.b_2) c;
        h.f dialog = new h.f(params.a);
        if (params.e != null) {
            dialog.setCustomTitle(params.e);
        } else {
            dialog.setTitle(params.d);
        }
        if (params.c != null) {
            dialog.setIcon(params.c);
        }
        if (params.f != null) {
            dialog.setMessage(params.f);
        }
        if (params.p != null) {
            dialog.setView(params.p);
        }
        if (params.g != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.g, params.h);
        }
        if (params.i != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.i, params.j);
        }
        dialog.setCancelable(params.l);
        if (params.l) {
            dialog.setCanceledOnTouchOutside(true);
        }
        return dialog;
    }
}
