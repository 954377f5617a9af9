package u1;

/**
 * Stands for Compose's autofill content type that R8 merged into the hubs; the program never constructs it. a holds
 * the platform autofill hints it stands for.
 */
public class p_2 {
    public final String[] a;

    public p_2(String... hints) {
        a = hints;
    }
}
