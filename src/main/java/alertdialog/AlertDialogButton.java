/*
 * Holds one dialog button's label, color and click callback as an immutable value, with equality,
 * hashing and a readable form built from those three fields.
 */
package alertdialog;

import app.coroutines.q_2;
import kotlin.jvm.functions.Function0;
import app.render.ColorValue;
import wn.b_2;
import support2.NullChecks;

public final class AlertDialogButton {
    public final String text;
    public final long color;
    public final Function0 onClick;

    /**
     * A null text or onClick is rejected before any field is set. The color is a primitive long,
     * so it needs no check.
     */
    public AlertDialogButton(String text, long color, Function0 onClick) {
        NullChecks.checkNotNull(text, "text");
        NullChecks.checkNotNull(onClick, "onClick");
        this.text = text;
        this.color = color;
        this.onClick = onClick;
    }

    /**
     * Compares text first, then color through ColorValue rather than plain ==, then onClick by its
     * own equals. It stops at the first mismatch.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertDialogButton)) {
            return false;
        }
        AlertDialogButton alertDialogButton = (AlertDialogButton) other;
        if (!NullChecks.areEqual(this.text, alertDialogButton.text)) {
            return false;
        }
        if (!ColorValue.valuesEqual(this.color, alertDialogButton.color)) {
            return false;
        }
        return NullChecks.areEqual(this.onClick, alertDialogButton.onClick);
    }

    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        long colorValue = this.color;
        int stability = ColorValue.STABILITY;
        return this.onClick.hashCode() + q_2.s(hashCode, 31, colorValue);
    }

    /**
     * The color is turned into text by ColorValue.describe first, so the output shows that form
     * and not the raw long.
     */
    public final String toString() {
        String colorText = ColorValue.describe(this.color);
        return b_2.j("AlertDialogButton(text=", this.text, ", color=", colorText, ", onClick=").append(this.onClick).append(")").toString();
    }
}
