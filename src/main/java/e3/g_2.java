package e3;

/**
 * Stands for Compose's annotated string that R8 merged into the hubs; the program never constructs it. b is its plain
 * text.
 */
public class g_2 {
    public final String b;

    public g_2(String text) {
        b = text;
    }

    @Override
    public String toString() {
        return b;
    }
}
