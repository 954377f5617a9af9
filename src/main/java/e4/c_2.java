package e4;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * AndroidX's ActivityCompat under its renamed name: f tells whether to show the rationale for a
 * permission the user denied before.
 */
public final class c_2 {

    private c_2() {
    }

    public static boolean f(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
