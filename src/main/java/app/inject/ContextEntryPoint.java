package app.inject;

/**
 * Entry point of the program's component for context lookups; AppComponentBase lists it.
 */
public interface ContextEntryPoint {
}
