package u1;

import android.view.ViewStructure;

/**
 * Stands for Compose's wrapper of a platform view structure that R8 merged into the hubs; the program never
 * constructs it. a is the wrapped structure.
 */
public class r_2 {
    public final ViewStructure a;

    public r_2(ViewStructure structure) {
        a = structure;
    }
}
