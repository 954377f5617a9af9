package dialogs;

import android.content.Context;

/**
 * AppCompat's AlertDialog under the name UiHelpers builds it by.
 */
public class ModalDialog extends appcompat.CancelableDialog {
    public ModalDialog(Context context) {
        super(context);
    }
}
