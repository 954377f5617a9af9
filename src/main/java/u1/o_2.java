package u1;

import android.view.View;

/**
 * Stands for Compose's table of autofill content types that R8 merged into the hubs; the program never constructs
 * it. b is the password type.
 */
public final class o_2 {
    public static final p_2 b = new p_2(View.AUTOFILL_HINT_PASSWORD);

    private o_2() {
    }
}
