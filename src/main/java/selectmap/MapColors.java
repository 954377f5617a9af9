/*
 * Exposes twelve fixed Integer values as a shared list built once at class load.
 */
package selectmap;

import java.util.List;

public abstract class MapColors {
    public static final List colors = ed.b_2.R(new Integer[]{-8199531, -3431187, -8790075, -5724435, -8531233, -1209414, -1189255, -1209468, -7097107, -1202078, -1204759, -8272407});
}
