package listeners;

import android.content.DialogInterface;

/**
 * R8-merged cancel listeners: type 3 runs the callback when a picker dialog is cancelled.
 */
public final class CancelCallbackListener implements DialogInterface.OnCancelListener {
    public final int type;
    public final kotlin.jvm.functions.Function0 callback;

    public CancelCallbackListener(int type, kotlin.jvm.functions.Function0 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        callback.invoke();
    }
}
