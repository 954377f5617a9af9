package app.components;

/**
 * Hilt's GeneratedComponentManager under the name LockActivity uses (components.ComponentManagerProvider).
 */
public interface ComponentManagerProvider extends components.ComponentManagerProvider {
}
