package l5;

import android.app.Activity;

/**
 * A fragment's host (FragmentHostCallback) under its renamed name: j is the activity that hosts it.
 */
public final class z_2 {
    public final Activity j;

    public z_2(Activity activity) {
        this.j = activity;
    }
}
