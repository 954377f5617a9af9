package sh;

/**
 * Hilt's activity entry point for the default view-model factories.
 */
public interface a_2 extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint {
}
