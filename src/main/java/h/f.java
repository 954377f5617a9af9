package h;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * AppCompat's AlertDialog under its renamed name; built with the context's alert dialog theme.
 */
public class f extends AlertDialog {
    public f(Context context) {
        super(context, 0);
    }
}
