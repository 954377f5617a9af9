package u1;

/**
 * Stands for Compose's autofill content data type that R8 merged into the hubs; the program never constructs it. a
 * is the android.view.View autofill type (1 text, 2 toggle, 3 list, 4 date).
 */
public class e_2 {
    public final int a;

    public e_2(int dataType) {
        a = dataType;
    }
}
