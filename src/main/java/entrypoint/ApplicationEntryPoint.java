package entrypoint;

/**
 * Entry point of the program's component for the application; AppComponentBase lists it.
 */
public interface ApplicationEntryPoint {
}
