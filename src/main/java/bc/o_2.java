package bc;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Material's BottomSheetDialog under its renamed name: i is its behavior, seen through the short
 * names G (setSkipCollapsed), H (setPeekHeight) and I (setState).
 */
public class o_2 extends BottomSheetDialog {
    public o_2(Context context) {
        super(context);
    }

    public o_2(Context context, int theme) {
        super(context, theme);
    }

    /**
     * The dialog's internals as the merged insets listener reads them: j the sheet, g the sheet behavior's callback
     * list (Y), n the edge-to-edge callback registered there.
     */
    public android.view.View j;
    public Callbacks g = new Callbacks();
    public n_2 n;

    /** The sheet behavior's callbacks. */
    public static final class Callbacks {
        public final java.util.ArrayList<Object> Y = new java.util.ArrayList<>();
    }

    public final Behavior i() {
        return new Behavior(getBehavior());
    }

    /** The dialog's BottomSheetBehavior under the short names. */
    public static final class Behavior {
        public final BottomSheetBehavior<FrameLayout> behavior;

        Behavior(BottomSheetBehavior<FrameLayout> behavior) {
            this.behavior = behavior;
        }

        public void G(boolean skipCollapsed) {
            behavior.setSkipCollapsed(skipCollapsed);
        }

        public void H(int peekHeight) {
            behavior.setPeekHeight(peekHeight);
        }

        public void I(int state) {
            behavior.setState(state);
        }
    }
}
