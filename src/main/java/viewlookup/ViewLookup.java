package viewlookup;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view binding library's ViewBindings under its renamed name: findChild finds a direct or
 * nested child of a view by id, or null.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
