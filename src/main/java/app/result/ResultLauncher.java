/*
 * Wraps another ActivityResultLauncher and hands each launch, unregister and getContract call
 * straight to it, so callers hold this type while the wrapped launcher does the work.
 */
package app.result;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * AndroidX's ActivityResultLauncher under the name these files use, handing on to the launcher
 * the activity registered.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultLauncher extends ActivityResultLauncher<Object> {
    // Set once in the constructor and never replaced, so unregistering through this wrapper ends
    // the wrapped registration itself.
    public final ActivityResultLauncher launcher;

    public ResultLauncher(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return launcher.getContract();
    }
}
