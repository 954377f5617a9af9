package app.incomingcall;

/**
 * Entry point through which the incoming call service takes the program's component.
 */
public interface ServiceEntryPoint {
}
