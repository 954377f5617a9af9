package u1;

import android.view.autofill.AutofillValue;

/**
 * Stands for Compose's fillable autofill data that R8 merged into the hubs; the program never constructs it. a is the
 * platform value it holds.
 */
public class g_2 {
    public final AutofillValue a;

    public g_2(AutofillValue value) {
        a = value;
    }
}
