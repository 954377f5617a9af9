/*
 * Decoding failure for an unrecognized field, built either from a field index or from a ready
 * message.
 */
package serialization;

import app.util.MiscUtilsKt;

public class UnknownFieldException extends DecodeException {
    public UnknownFieldException(int i) {
        super(MiscUtilsKt.concatInt(i, "An unknown field for index "));
    }

    public UnknownFieldException(String str) {
        super(str);
    }
}
