package platform;

import android.content.Context;

/**
 * Stands for OkHttp's Android platform that knows the application's context, as
 * app.viewholder.ComponentHolder (kind 5) reads it from RuntimePlatform to open its assets.
 */
public final class ContextPlatform {
    private final Context context;

    public ContextPlatform(Context context) {
        this.context = context;
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }
}
