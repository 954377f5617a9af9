/*
 * Handles view clicks for NotificationGroupsFragment by mode: 0 logs the click and runs the action
 * to the add-group screen through popToIfCurrent, and every other mode logs it and pops the back
 * stack through popBackStackIfCurrent.
 */
package app.notifications.groups2;

import android.view.View;

import app.ui.helpers.UiHelpers;
import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.notifications.groups.NotificationGroupsFragment;

import x5.y_2;

public final class GroupsClickListener implements View.OnClickListener {

    public final int mode;
    public final NotificationGroupsFragment fragment;

    public GroupsClickListener(NotificationGroupsFragment fragment, int mode_) {
        mode = mode_;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                NotificationGroupsFragment groupsFragment = this.fragment;
                UiHelpers.logClick(v, "NotificationGroupsFr");
                y_2 navController = com.bumptech.glide.e_2.k(groupsFragment);
                // Both branches pass R.id.notificationGroupsFragment alongside their navigation
                // step, tying it to that screen.
                AppUtilsKt.popToIfCurrent(navController, R.id.action_notificationGroupsFragment_to_addNotificationGroupFragment, R.id.notificationGroupsFragment);
                return;
            }
            default: {
                UiHelpers.logClick(v, "NotificationGroupsFr");
                y_2 backNavController = com.bumptech.glide.e_2.k(this.fragment);
                AppUtilsKt.popBackStackIfCurrent(backNavController, R.id.notificationGroupsFragment);
                return;
            }
        }
    }
}
