package c4;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Stands for CoordinatorLayout's layout parameters as R8 merged them into the hub; the program never constructs it.
 * a is the child's behavior (null without one).
 */
public class e_2 extends CoordinatorLayout.LayoutParams {
    public CoordinatorLayout.Behavior<?> a;

    public e_2(int width, int height) {
        super(width, height);
    }
}
