package app.rx.actions;

import analytics.AnalyticsTracker;

import androidx.lifecycle.c1_2;
import androidx.room.util.DBUtil;

import app.gym.DaoAction;
import app.notifications.NotificationRepository;

import io.reactivex.functions.Action;

/**
 * A notification group's step once the server has let the user leave it, chosen by kind. 1 is the groups screen's
 * removal (app/ui/actions/DispatchingFunction kind 11): the group's notifications and the group itself are deleted
 * from the database, then the removal is logged. The holder carries what the removal uses: d the groups' store
 * (its database) and e the analytics.
 */
public final class GroupAction implements Action {
    public final c1_2 holder;
    public final long groupId;
    public final int kind;

    public GroupAction(c1_2 holder, long groupId, int kind) {
        this.holder = holder;
        this.groupId = groupId;
        this.kind = kind;
    }

    @Override
    public void run() {
        NotificationRepository groups = (NotificationRepository) holder.d;
        DBUtil.performBlocking(groups.database, false, true, new DaoAction(17, groupId));
        DBUtil.performBlocking(groups.database, false, true, new DaoAction(19, groupId));
        AnalyticsTracker.log((AnalyticsTracker) holder.e, "NotificationGroupRemoved: " + groupId, "NotifGroupRemover", 4);
    }
}
