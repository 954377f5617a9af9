package auth;

/** State of a login step's circle: ENABLED (current), DISABLED (not reached yet), ENTERED (done). */
public enum FieldState {
    ENABLED,
    DISABLED,
    ENTERED
}
