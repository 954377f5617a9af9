package auth;

/** The login request sent last, which errors and retry act on; retry dispatches by this order. */
public enum LastRequest {
    NO_REQUEST,
    SIGNIN,
    SEND_AGAIN,
    CONFIRM
}
