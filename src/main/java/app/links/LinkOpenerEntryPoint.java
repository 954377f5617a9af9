package app.links;

/**
 * Entry point of the program's component for opening links; AppComponentBase lists it.
 */
public interface LinkOpenerEntryPoint {
}
