package l5;

import java.util.HashMap;

/**
 * Stands for androidx.fragment's internal view model of a fragment manager that R8 merged into
 * app/shared/ComponentHolder's fragment store; the program never constructs it. It keeps the retained fragments
 * by their ids (x_2.e); h(fragment) lets one go.
 */
public final class r0_2 {
    public final HashMap<String, x_2> retained = new HashMap<>();

    public void h(x_2 fragment) {
        retained.remove(fragment.e);
    }
}
