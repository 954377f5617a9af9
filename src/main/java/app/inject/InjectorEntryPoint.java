package app.inject;

/**
 * Entry point of the program's component for injected classes; AppComponentBase lists it.
 */
public interface InjectorEntryPoint {
}
