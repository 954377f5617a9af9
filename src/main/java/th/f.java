package th;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt's FragmentComponentManager: builds a fragment's component on its activity's component.
 */
public final class f extends FragmentComponentManager {
    public f(Fragment fragment) {
        super(fragment);
    }

    public Object a() {
        return generatedComponent();
    }

    /**
     * The activity a (possibly wrapped) context belongs to.
     */
    public static Context c(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
