package app.confirmsms;

/**
 * Which request the SMS confirmation screen sent last (ConfirmSmsViewModel.pendingRequest): the SMS
 * code request or the passwords request; showApiError reads it to tell a 403 of the latter apart.
 */
public enum PendingRequest {
    REQUEST_CODE, GET_PASSWORDS
}
