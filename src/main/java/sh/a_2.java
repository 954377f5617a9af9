package sh;

/**
 * Hilt's activity entry point for the default view-model factories. Its factory method
 * (AppGraph.createFeatureFlags) waits in AppGraph.2.java until the view-model component is built.
 */
public interface a_2 {
}
