package app.fragmentnav;

import android.util.Log;

import androidx.fragment.app.FragmentManager;

import app.continuations.ScreenNavigator;

/** The fragment navigator as the merged observer names it; it logs as the fragment manager does. */
public abstract class FragmentNavigation extends ScreenNavigator {
    public static boolean isLoggingEnabled() {
        return FragmentManager.isLoggingEnabled(Log.VERBOSE);
    }
}
