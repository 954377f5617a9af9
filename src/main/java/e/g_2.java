package e;

import androidx.activity.result.ActivityResultLauncher;

/**
 * AndroidX's ActivityResultLauncher under its renamed name: a launches it with the input.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class g_2 {
    public final ActivityResultLauncher launcher;

    public g_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public final void a(Object input) {
        launcher.launch(input);
    }
}
