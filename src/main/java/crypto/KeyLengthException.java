package crypto;

/** Stands for the cipher library's key-length error that equipment.MultiHolder (kind 8) throws: the length expected. */
public class KeyLengthException extends IllegalArgumentException {
    public final int expectedLength;

    public KeyLengthException(String message, int expectedLength) {
        super(message);
        this.expectedLength = expectedLength;
    }
}
