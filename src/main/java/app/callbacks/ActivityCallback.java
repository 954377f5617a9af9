package app.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.base.ui.BaseActivity;

/**
 * R8-merged context listeners: type 20 injects a BaseActivity's fields once its context is ready.
 */
public final class ActivityCallback implements OnContextAvailableListener {
    public final Object target;
    public final int type;

    public ActivityCallback(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ((BaseActivity) target).injectDependencies();
    }
}
