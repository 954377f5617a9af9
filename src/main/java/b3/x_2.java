package b3;

/**
 * Stands for Compose's semantics property key that R8 merged into the hubs; the program never constructs it. Keys
 * compare by identity; a is the property's name.
 */
public class x_2 {
    public final String a;

    public x_2(String name) {
        a = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + a;
    }
}
