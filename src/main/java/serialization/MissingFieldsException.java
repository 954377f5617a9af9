/*
 * Decoding failure that keeps the list of missing fields; the list must be non-null, while the
 * message and cause may be null.
 */
package serialization;

import java.util.List;

import support2.NullChecks;

public final class MissingFieldsException extends DecodeException {
    public final List missingFields;

    public MissingFieldsException(List missingFields, String message, MissingFieldsException cause) {
        super(message, cause);
        NullChecks.checkNotNullParameter(missingFields, "missingFields");
        this.missingFields = missingFields;
    }
}
