/*
 * Dialog fragment on l5.q_2 whose f0 always returns a z_2 built from k() and e0(), and whose h0
 * applies the style code to a z_2 itself rather than passing it to super.
 */
package h;

import android.app.Dialog;
import android.os.Bundle;

public class a0_2 extends l5.q_2 {
    @Override
    public Dialog f0(Bundle bundle) {
        return new z_2(k(), e0());
    }

    @Override
    public final void h0(Dialog dialog, int style) {
        if (dialog instanceof z_2) {
            z_2 dialogWithDelegate = (z_2) dialog;
            // Styles 1 and 2 only call d().g(1), and style 3 first adds window flags 24 and then
            // does the same. Any other style on a z_2 returns with no change and skips super.
            if (style != 1 && style != 2) {
                if (style != 3) {
                    return;
                } else {
                    dialog.getWindow().addFlags(24);
                }
            }
            dialogWithDelegate.d().g(1);
            return;
        }
        super.h0(dialog, style);
    }
}
