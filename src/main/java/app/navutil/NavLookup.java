package app.navutil;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/** Navigation's lookup of an activity's NavController under its renamed name (Navigation.findNavController). */
public final class NavLookup {
    private NavLookup() {
    }

    public static NavController findNavController(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }
}
