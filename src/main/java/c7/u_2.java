package c7;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewStructure;

/**
 * API 28 helpers under their renamed name: b is Handler.createAsync, u ViewStructure.setMaxTextLength.
 */
public final class u_2 {

    private u_2() {
    }

    public static Handler b(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static void u(ViewStructure structure, int maxLength) {
        structure.setMaxTextLength(maxLength);
    }
}
