package platform;

import android.content.ComponentCallbacks2;

/**
 * Stands for the low-memory callbacks Compose registers on the application context, as
 * app/render/TaskLambda (kind 10) registers them.
 */
public interface TrimMemoryCallbacks extends ComponentCallbacks2 {
}
