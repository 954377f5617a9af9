package app.base.ui;

/**
 * BaseActivity's injector: the activity component (app.di2.AppGraph) that injectDependencies takes
 * the app's component from.
 */
public interface ActivityInjector {
}
