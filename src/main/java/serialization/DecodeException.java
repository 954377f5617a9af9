/*
 * Unchecked decoding failure, an IllegalArgumentException carrying a message and optionally a
 * cause.
 */
package serialization;

public class DecodeException extends IllegalArgumentException {
    public DecodeException(String str) {
        super(str);
    }

    public DecodeException(String str, Throwable th) {
        super(str, th);
    }
}
