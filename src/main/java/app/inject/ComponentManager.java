package app.inject;

import android.app.Activity;

import app.state.SavedStateHolder;

import components.ComponentManagerProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt's ActivityComponentManager: builds an activity's component (app.di2.AppGraph) on the
 * activity-retained component that the application's component builds. The kind is 0 for
 * activities, the only kind the program creates.
 */
public final class ComponentManager extends ActivityComponentManager implements ComponentManagerProvider {
    public final int kind;
    public SavedStateHolder savedStateHolder;

    public ComponentManager(Activity activity, int kind) {
        super(activity);
        this.kind = kind;
    }

    /**
     * The activity's saved-state holder, made on first request and kept while this manager lives.
     */
    public final SavedStateHolder getSavedStateHolder() {
        if (savedStateHolder == null) {
            savedStateHolder = new SavedStateHolder(activity);
        }
        return savedStateHolder;
    }
}
