package appcompat;

import android.content.Context;

/**
 * AppCompat's AlertDialog under the name these files use (a dialog the user may cancel unless told
 * otherwise).
 */
public class CancelableDialog extends h.f {
    public CancelableDialog(Context context) {
        super(context);
    }
}
