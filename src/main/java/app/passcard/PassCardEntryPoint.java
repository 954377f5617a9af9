package app.passcard;

/**
 * Entry point through which the pass card widget takes the program's component.
 */
public interface PassCardEntryPoint {
}
