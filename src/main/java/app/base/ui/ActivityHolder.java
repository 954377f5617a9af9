package app.base.ui;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.flow2.SlpBaseMainActivity;

/**
 * Wraps the activity so it can be registered as a navigation state listener: each new
 * destination checks for an update again, through the same gate as any other request.
 */
public final class ActivityHolder implements NavController.OnDestinationChangedListener {

    public final BaseActivity activity;

    public ActivityHolder(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        SlpBaseMainActivity.refreshSilently(activity);
    }
}
