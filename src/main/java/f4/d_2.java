package f4;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Renamed name of AndroidX ContextCompat's permission check, handing on to the real library.
 */
public final class d_2 {
    private d_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
