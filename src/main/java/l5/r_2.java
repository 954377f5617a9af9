package l5;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * A fragment's ActivityResultLauncher under its renamed name (x_2.R gives it): a launches it with
 * the input; every call hands on to the fragment's real launcher.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class r_2 extends ActivityResultLauncher<Object> {
    public final ActivityResultLauncher launcher;

    public r_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public final void a(Object input) {
        launch(input);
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
