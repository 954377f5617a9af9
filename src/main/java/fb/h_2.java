package fb;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt's FragmentGetContextFix under its renamed name: w tells whether the fix that returns a null
 * context after detach is turned off for this application.
 */
public final class h_2 {

    private h_2() {
    }

    public static boolean w(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
