package app.dialogs;

import android.content.Context;
import appcompat.CancelableDialog;

/**
 * The one-button message dialog with its defaults filled in, as the merged callbacks call it
 * (app.dispatch.StateDispatcher kind 5): the bits of mask mark the arguments left to their
 * defaults (4 the OK action, 8 the code, 16 the data, 32 the button text).
 */
public final class DialogBuilder {
    private DialogBuilder() {
    }

    public static CancelableDialog create(Context context, String title, String message, kotlin.jvm.functions.Function2 onOk, String screenTag, int mask) {
        return DialogFactory.createOkDialog(context, title, message, (mask & 4) != 0 ? null : onOk, 0, null, null, screenTag);
    }
}
