package b3;

/**
 * Stands for Compose's table of semantics action keys that R8 merged into the hubs; the program never constructs it.
 * Only the keys the merged code reads are here.
 */
public final class l_2 {
    public static final x_2 b = new x_2("OnClick");
    public static final x_2 c = new x_2("OnLongClick");
    public static final x_2 k = new x_2("SetText");
    public static final x_2 w = new x_2("RequestFocus");

    private l_2() {
    }
}
