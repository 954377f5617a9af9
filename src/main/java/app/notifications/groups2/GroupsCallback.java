/*
 * Acts as a Kotlin one-argument callback whose behaviour is fixed by mode at construction, always
 * acting on the same NotificationGroupsFragment. Modes 0 and 1 take a row position and look the
 * group up in the view model's current list, then either run the action to the notifications
 * screen with the group's id or ask the view model to confirm removing it. Mode 2 handles the
 * system back press. Any other mode takes a OneShotValue holding a position and refreshes that row
 * of the fragment's adapter. Every mode returns Unit.
 */
package app.notifications.groups2;

import android.os.Bundle;

import java.util.List;

import timber.log.Timber;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationsGroup;
import app.util2.AppUtilsKt;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.notifications.groups.NotificationGroupsFragment;
import ru.zalvevel.slp.helper.OneShotValue;

import kotlin.Unit;

import x5.u_2;
import x5.y_2;

public final class GroupsCallback implements kotlin.jvm.functions.Function1 {

    public final int mode;
    public final NotificationGroupsFragment fragment;

    public GroupsCallback(NotificationGroupsFragment fragment, int mode_) {
        this.mode = mode_;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {

        switch (mode) {
            case 0: {
                int position = (Integer) value;
                NotificationGroupsFragment groupsFragment = this.fragment;
                // The position indexes the list read from groups.d(), so it must match the list
                // the adapter currently shows.
                var item_1 = (NotificationsGroup) ((List) groupsFragment.getGroupsViewModel().groups.d()).get(position);
                Timber.tag("NotificationGroupsFr");
                Timber.d("groupsAdapter.onItemClicked(): " + item_1);

                long groupId = item_1.getId();

                y_2 navController = com.bumptech.glide.e_2.k(groupsFragment);
                u_2 currentBackStackEntry = navController.b.f();
                // The action runs only while currentBackStackEntry.b.a equals
                // notificationGroupsFragment; otherwise, or when there is no current entry, the
                // click is dropped.
                if ((currentBackStackEntry != null) && (currentBackStackEntry.b.a == R.id.notificationGroupsFragment)) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("groupId", groupId);
                    navController.a(R.id.action_notificationGroupsFragment_to_notificationsFragment, bundle, null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int position = (Integer) value;
                NotificationGroupsFragment groupsFragment2 = this.fragment;
                var item_2 = (NotificationsGroup) ((List) groupsFragment2.getGroupsViewModel().groups.d()).get(position);
                Timber.tag("NotificationGroupsFr");
                Timber.d("groupsAdapter.onLongItemClicked(): " + item_2);
                groupsFragment2.getGroupsViewModel().confirmRemoveGroup(item_2, position);
                break;
            }
            case 2: {
                Timber.tag("NotificationGroupsFr");
                Timber.d("system back button pressed");
                NotificationGroupsFragment groupsFragment3 = this.fragment;
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(groupsFragment3), R.id.notificationGroupsFragment);
                break;
            }
            default: {
                // When take() yields null, no row is refreshed.
                Number positionNumber = (Integer) ((OneShotValue) value).take();
                if (positionNumber != null) {
                    int position = positionNumber.intValue();
                    this.fragment.adapter.notifyItemChanged(position);
                }
                return Unit.INSTANCE;
            }
        }

        return Unit.INSTANCE;
    }
}
