/*
 * Static holder pairing one shared instance with a raw, mutable static item list.
 */
package app.base;

import java.util.List;

public final class SharedListHolder {

    public static final SharedListHolder instance = new SharedListHolder();
    public static List cachedItems;
}
