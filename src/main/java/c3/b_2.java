package c3;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands for Compose's autofill manager state that R8 merged into the hubs; the program never constructs it. a keeps
 * the view structure filled for each semantics id.
 */
public class b_2 {
    public final Structures a = new Structures();

    /** The structures by semantics id. */
    public static final class Structures {
        public final Map<Integer, Object> entries = new HashMap<>();

        public void s(int semanticsId, Object structure) {
            entries.put(semanticsId, structure);
        }
    }
}
