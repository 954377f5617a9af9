package auth1c2;

/**
 * The QR check's state on the 1C sign-in screen: READY before a scan, then SUCCESS or ERROR.
 */
public enum CheckState {
    READY,
    SUCCESS,
    ERROR
}
