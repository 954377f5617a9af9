package u1;

import android.text.InputType;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

/**
 * Stands for Compose's API 26 autofill helper that R8 merged into the hubs; the program never constructs it. Each
 * member hands on to the platform's ViewStructure and AutofillValue.
 */
public final class i {

    private i() {
    }

    public static AutofillValue a(String text) {
        return AutofillValue.forText(text);
    }

    public static void c(ViewStructure structure, String[] hints) {
        structure.setAutofillHints(hints);
    }

    public static void d(ViewStructure structure, AutofillId parentId, int virtualId) {
        structure.setAutofillId(parentId, virtualId);
    }

    public static void e(ViewStructure structure, int type) {
        structure.setAutofillType(type);
    }

    public static void f(ViewStructure structure, AutofillValue value) {
        structure.setAutofillValue(value);
    }

    public static void g(ViewStructure structure, boolean sensitive) {
        structure.setDataIsSensitive(sensitive);
    }

    /** Marks the field as a password text field. */
    public static void h(ViewStructure structure) {
        structure.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
