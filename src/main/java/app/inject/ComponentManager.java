package app.inject;

import android.app.Activity;

import components.ComponentManagerProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt's ActivityComponentManager: builds an activity's component (app.di2.AppGraph) on the
 * activity-retained component that the application's component builds. The kind is 0 for
 * activities, the only kind the program creates.
 */
public final class ComponentManager extends ActivityComponentManager implements ComponentManagerProvider {
    public final int kind;

    public ComponentManager(Activity activity, int kind) {
        super(activity);
        this.kind = kind;
    }
}
