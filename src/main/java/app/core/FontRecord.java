/*
 * Describes a font by family, name and style strings. Only the Typeface field is mutable, so it
 * can be set after construction.
 */
package app.core;

import android.graphics.Typeface;

public final class FontRecord {
    public Typeface typeface;

    public final String fontFamily;

    public final String fontName;

    public final String fontStyle;

    public FontRecord(String str, String str2, String str3) {
        this.fontFamily = str;
        this.fontName = str2;
        this.fontStyle = str3;
    }
}
