/*
 * Gives the fragments several static names for one lookup: every method here hands its context to
 * Hilt's FragmentComponentManager.findActivity and returns its result, so all of them behave alike
 * on every input.
 */
package app.inject;

import android.content.Context;

/**
 * Hilt's FragmentComponentManager (dagger.hilt.android.internal.managers) under the name these
 * fragments use: each member is its findActivity, the activity a (possibly wrapped) context
 * belongs to.
 */
public final class FragmentComponentManager {

    /**
     * The private constructor keeps the class from being instantiated, since it holds only static
     * methods.
     */
    private FragmentComponentManager() {
    }

    /**
     * Only this method calls Hilt directly; each other method goes through it.
     */
    public static Context findActivity(Context context) {
        return dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context);
    }

    public static Context unwrapContext(Context context) {
        return findActivity(context);
    }

    public static Context unwrapActivity(Context context) {
        return findActivity(context);
    }

    public static Context unwrap(Context context) {
        return findActivity(context);
    }

    public static Context getActivity(Context context) {
        return findActivity(context);
    }

    public static Context findComponent(Context context) {
        return findActivity(context);
    }

    public static Context contextOf(Context context) {
        return findActivity(context);
    }

    public static Context componentOf(Context context) {
        return findActivity(context);
    }

    public static Context lazyComponent(Context context) {
        return findActivity(context);
    }
}
