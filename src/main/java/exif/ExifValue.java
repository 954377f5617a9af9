package exif;

import java.nio.ByteOrder;

/**
 * One EXIF attribute's value as text.
 */
public final class ExifValue {
    public final String value;

    public ExifValue(String value) {
        this.value = value;
    }

    /**
     * The value as a number; the text form is already in the platform's order, so byteOrder is
     * not needed. Throws NumberFormatException when it is not one.
     */
    public int getIntValue(ByteOrder byteOrder) {
        return Integer.parseInt(value.trim());
    }
}
