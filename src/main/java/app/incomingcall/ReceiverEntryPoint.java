package app.incomingcall;

/**
 * Entry point through which the incoming call receiver takes the program's component.
 */
public interface ReceiverEntryPoint {
}
