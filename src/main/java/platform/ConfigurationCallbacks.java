package platform;

import android.content.ComponentCallbacks;

/**
 * Stands for the configuration-change callbacks Compose registers on the application context, as
 * app/render/TaskLambda (kind 9) registers them.
 */
public interface ConfigurationCallbacks extends ComponentCallbacks {
}
