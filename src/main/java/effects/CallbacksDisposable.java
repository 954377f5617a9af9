package effects;

import android.content.ComponentCallbacks;
import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The disposal app/render/TaskLambda (kinds 9 and 10) hands back after registering component
 * callbacks on the application context: disposing unregisters them from the same context. The kind
 * (5 configuration, 6 memory) only tells the two effects apart.
 */
public final class CallbacksDisposable implements DisposableEffectResult {
    public final int kind;
    public final Context context;
    public final ComponentCallbacks callbacks;

    public CallbacksDisposable(int kind, Context context, ComponentCallbacks callbacks) {
        this.kind = kind;
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public void dispose() {
        context.getApplicationContext().unregisterComponentCallbacks(callbacks);
    }
}
