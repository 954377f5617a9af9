package b3;

/**
 * Stands for Compose's semantics role value that R8 merged into the hubs; the program never constructs it. a is the
 * role's number (0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, 6 drop-down list).
 */
public class i {
    public final int a;

    public i(int value) {
        a = value;
    }
}
