package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Support functions under their renamed names: l is ViewBindings.findChildViewById, the child of
 * root with the given id, or null.
 */
public final class g_2 {
    private g_2() {
    }

    public static View l(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
