/*
 * An exception that keeps its message and optional detail as separate fields, and reports them to
 * the superclass combined as one text.
 */
package app.ui.helpers;

import app.draberel.LayoutUtilsKt;

import support2.NullChecks;

public final class MessageException extends Exception {
    public final String message;
    public final String detail;

    public MessageException(String message, String detail) {
        super(buildText(message, detail));
        this.message = message;
        this.detail = detail;
    }

    // Checks the message before the combined text is handed to the superclass.
    private static String buildText(String message, String detail) {
        NullChecks.checkNotNullParameter(message, "msg");
        // With detail "Network" and message "timeout", this gives "Network: timeout". A null
        // detail leaves the message alone.
        return detail != null ? LayoutUtilsKt.concat3(detail, ": ", message) : message;
    }
}
