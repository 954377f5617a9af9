package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * A renamed class that R8 merged into this package: the members the code calls hand on to
 * NavHostFragment.findNavController (k) and a state check (g).
 */
public final class e_2 {
    private e_2() {
    }

    /** Compose's getSelectedText, merged here: the selected part of a text field's value (app.text3.s0_2.Value). */
    @SuppressWarnings("unchecked")
    public static e3.g_2 w(Object value) {
        return ((java.util.function.Supplier<e3.g_2>) value).get();
    }

    public static void g(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /** Compose's FontFamily(font): a family of the one font. */
    public static androidx.compose.ui.text.font.FontFamily a(androidx.compose.ui.text.font.Font font) {
        return androidx.compose.ui.text.font.FontFamilyKt.FontFamily(font);
    }

    public static x5.y_2 k(Fragment fragment) {
        return new x5.y_2(NavHostFragment.findNavController(fragment));
    }

    /** Tasks.await: blocks until the task completes and returns its result. */
    public static Object d(com.google.android.gms.tasks.Task task) throws java.util.concurrent.ExecutionException, InterruptedException {
        return com.google.android.gms.tasks.Tasks.await(task);
    }

    /** Tasks.forResult: a task already completed with result. */
    public static tasks.PendingTask m(Object result) {
        return new tasks.PendingTask(com.google.android.gms.tasks.Tasks.forResult(result));
    }

    /** WindowCompat.setDecorFitsSystemWindows: false draws the content under the system bars. */
    public static void P(android.view.Window window, boolean decorFitsSystemWindows) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
