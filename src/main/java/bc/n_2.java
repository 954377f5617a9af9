package bc;

import android.view.View;
import android.view.Window;

/**
 * Stands for Material's bottom-sheet edge-to-edge callback (private in the library) that R8 merged into the hub; the
 * program never constructs it. It is made for a sheet and the insets it got; e gives it the dialog's window.
 */
public final class n_2 {
    public final View a;
    public final r4.o1_2 b;
    public Window c;

    public n_2(View sheet, r4.o1_2 insets) {
        a = sheet;
        b = insets;
    }

    public void e(Window window) {
        c = window;
    }
}
