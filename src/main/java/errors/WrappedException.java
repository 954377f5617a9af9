package errors;

/**
 * An unchecked exception that carries a checked failure on as its cause; the int only tells the
 * call sites apart.
 */
public final class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause, int site) {
        super(cause);
    }
}
