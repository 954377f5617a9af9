package app.hilt;

/**
 * Hilt's GeneratedComponentManager under the name BaseActivity uses (components.ComponentManagerProvider).
 */
public interface ComponentManagerProvider extends components.ComponentManagerProvider {
}
