package u2;

/**
 * Stands for Compose's accessibility helpers that R8 merged into the hubs; the program never constructs it. s gives
 * the platform widget class name for a semantics role number, or null for a role without one.
 */
public final class f0_2 {

    private f0_2() {
    }

    public static String s(int role) {
        switch (role) {
            case 0:
                return "android.widget.Button";
            case 1:
                return "android.widget.CheckBox";
            case 3:
                return "android.widget.RadioButton";
            case 5:
                return "android.widget.ImageView";
            case 6:
                return "android.widget.Spinner";
            default:
                return null;
        }
    }
}
