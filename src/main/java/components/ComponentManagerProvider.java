package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's GeneratedComponentManager under the name the program uses: what holds a component hands
 * it out through generatedComponent().
 */
public interface ComponentManagerProvider extends GeneratedComponentManager<Object> {
}
