package app.links;

/**
 * Entry point of the program's component for deep links; AppComponentBase lists it.
 */
public interface DeepLinkEntryPoint {
}
