package h;

import android.view.Window;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stands for AppCompat's delegate implementation (package-private in the library) that R8 merged into the hub; the
 * program never constructs it. l is the window it serves; r tells the window's callback that the action-bar menu
 * panel (feature 108) closed.
 */
public class x_2 {
    public Window l;
    public boolean destroyed;

    public x_2(Window window) {
        l = window;
    }

    public void r(MenuBuilder menu) {
        Window.Callback callback = l.getCallback();
        if (callback != null && !destroyed) {
            callback.onPanelClosed(108, menu);
        }
    }
}
