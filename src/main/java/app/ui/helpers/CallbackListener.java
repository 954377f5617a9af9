package app.ui.helpers;

import android.view.View;

/**
 * R8-merged click listeners: type 0 runs the callback (a picker's cancel button).
 */
public final class CallbackListener implements View.OnClickListener {
    public final int type;
    public final kotlin.jvm.functions.Function0 callback;

    public CallbackListener(int type, kotlin.jvm.functions.Function0 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.invoke();
    }
}
