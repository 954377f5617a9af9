/*
 * Single-method test deciding whether an osmdroid GeoPoint matches.
 */
package app.filter2;

import org.osmdroid.util.GeoPoint;

public interface ItemMatcher {
    boolean matches(GeoPoint point);
}
