package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * An alert dialog's parameters under the name UiHelpers fills them in: title, custom view,
 * buttons and whether the user may cancel it.
 */
public final class DialogParams {
    public final Context context;
    public CharSequence title;
    public View view;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public boolean cancelable = true;

    public DialogParams(Context context) {
        this.context = context;
    }
}
