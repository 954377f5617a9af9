package b3;

/**
 * Stands for Compose's table of semantics property keys that R8 merged into the hubs; the program never constructs
 * it. Only the keys the merged code reads are here.
 */
public final class u_2 {
    public static final x_2 a = new x_2("ContentDescription");
    public static final x_2 d = new x_2("PaneTitle");
    public static final x_2 i = new x_2("Disabled");
    public static final x_2 k = new x_2("Focused");
    public static final x_2 n = new x_2("IsSensitiveData");
    public static final x_2 q = new x_2("ContentType");
    public static final x_2 r = new x_2("ContentDataType");
    public static final x_2 s = new x_2("FillableData");
    public static final x_2 y = new x_2("Role");
    public static final x_2 B = new x_2("Text");
    public static final x_2 F = new x_2("EditableText");
    public static final x_2 I = new x_2("Selected");
    public static final x_2 J = new x_2("ToggleableState");
    public static final x_2 K = new x_2("Password");
    public static final x_2 O = new x_2("MaxTextLength");

    private u_2() {
    }
}
