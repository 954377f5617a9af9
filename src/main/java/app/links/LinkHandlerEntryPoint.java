package app.links;

/**
 * Entry point of the program's component for link handling; AppComponentBase lists it.
 */
public interface LinkHandlerEntryPoint {
}
