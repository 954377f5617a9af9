package app.viewmodel;

import app.binding.RoomBinding;

/**
 * Hilt's activity entry point for the default view model factory, under the name BaseActivity
 * uses; the activity component (app.di2.AppGraph) implements it.
 */
public interface FactoryEntryPoint {
    RoomBinding getFactoryBinding();
}
