/*
 * Bundles a character, size, style and font family with a list of items as a lookup key. The hash
 * covers only the character, family and style, so size and items never change it.
 */
package app.core;

import java.util.ArrayList;

import app.draberel.LayoutUtilsKt;

public final class CacheKey {

    public final ArrayList items;

    public final char character;

    public final double size;

    public final String style;

    public final String fontFamily;

    public CacheKey(ArrayList arrayList, char c10, double d10, String str, String str2) {
        this.items = arrayList;
        this.character = c10;
        this.size = d10;
        this.style = str;
        this.fontFamily = str2;
    }

    /**
     * Static, so a hash can be computed for a character before any key exists. It adds the style's
     * hashCode to the value LayoutUtilsKt.hashWithString derives from 31 times the character and
     * the family. A null style throws NullPointerException.
     */
    public static int hashFor(char c10, String str, String str2) {
        return str2.hashCode() + LayoutUtilsKt.hashWithString(c10 * 31, 31, str);
    }

    @Override
    public final int hashCode() {
        return hashFor(this.character, this.fontFamily, this.style);
    }
}
