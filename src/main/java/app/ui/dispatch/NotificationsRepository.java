/*
 * Builds the reactive chain that refreshes the notification groups, and their notifications, for
 * the current user. syncGroups first decides whether to sync at all, then works out a lower time
 * bound from the clock and the stored last-update instant. The chain fetches the groups into a
 * list that starts with a local group of id 0. It then hands the groups to SyncGroupsFunction,
 * which marks missing groups as removed and requests their notifications. The result goes to
 * UnaryAction together with the 14-day cutoff and the current time.
 */
package app.ui.dispatch;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsApi;
import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsApiDefaults;

import app.auth.DelegatingCallback;
import app.storage.AppClock;
import app.coroutines.UnaryAction;
import app.mapping.GroupsCollector;
import app.notifications.NotificationRepository;
import app.notifications.NotificationStore;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationsGroup;
import ru.zalvevel.corpapp.core.model.notifications.GroupType;
import prefs.ProfilePrefs;
import prefs.UserStorage;
import converters.WorkTypeConverters;

import java.time.Instant;

public final class NotificationsRepository {
    public final NotificationsApi api;

    public final NotificationStore notificationDao;

    public final NotificationRepository notificationGroupDao;

    /**
     * Read here only for the NOTIFICATIONS_UPDATED_AT key, which holds an ISO-8601 instant string.
     */
    public final ProfilePrefs storage;

    public final UserStorage userStorage;

    public final AppClock clock;

    public NotificationsRepository(NotificationsApi api,
                                   NotificationStore notificationDao,
                                   NotificationRepository notificationGroupDao,
                                   ProfilePrefs storage,
                                   UserStorage userStorage,
                                   AppClock clock) {
        Intrinsics.checkNotNullParameter(api, "notificationsApi");
        Intrinsics.checkNotNullParameter(notificationDao, "notificationDao");
        Intrinsics.checkNotNullParameter(notificationGroupDao, "notificationGroupDao");
        Intrinsics.checkNotNullParameter(storage, "notificationsStorage");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        Intrinsics.checkNotNullParameter(clock, "currentDateWrapper");

        this.api = api;
        this.notificationDao = notificationDao;
        this.notificationGroupDao = notificationGroupDao;
        this.storage = storage;
        this.userStorage = userStorage;
        this.clock = clock;
    }

    public final xh.a_2 syncGroups() {
        UserStorage userStorage = this.userStorage;

        // A user who has a main id and is not a test user gets an already-complete result and no
        // requests; everyone else goes on to the sync.
        if (userStorage.hasMainUserId() && !userStorage.isTestUser()) {
            gi.g_2 complete = gi.g_2.a;
            Intrinsics.checkNotNullExpressionValue(complete, "complete(...)");
            return complete;
        }

        String userId = userStorage.getUserId();
        if (userId == null) {
            // Without a user id no request is made; an error object carrying the message is passed
            // to xh.a_2.g, and that value is returned.
            return xh.a_2.g(util.ErrorFactory.create(0, 6, "userId is null"));
        }

        // timestamp = currentTime
        long now = this.clock.currentTimeMillis();
        // tsMillis = 14 days ago
        long tsMillis = now - 1000 * 60 * 60 * 24 * 14;
        // 14 days in milliseconds is 1000*60*60*24*14 = 1,209,600,000, which fits in an int, so
        // the multiplication does not overflow. The bound is then kept in seconds as a double.
        double minTimestamp = tsMillis * 0.001;

        double threshold;

        {
            // A malformed stored string makes Instant.parse throw here, before any stage of the
            // chain is built.
            String updatedAtStr = this.storage.prefs.getString("ru.zalvevel.prefs_storage.NOTIFICATIONS_UPDATED_AT", null);
            Instant instant;
            if (updatedAtStr != null) {
                instant = Instant.parse(updatedAtStr);
            } else {
                instant = null;
            }

            if (instant != null) {
                long updatedAtMillis = instant.toEpochMilli();
                Double prevTs = Double.valueOf(updatedAtMillis * 0.001);

                // The stored instant is used only when it is more recent than 14 days ago;
                // otherwise the 14-day bound stands.
                if (!(prevTs.doubleValue() > minTimestamp)) {
                    prevTs = null;
                }

                if (prevTs != null) {
                    // A last update 3 days ago gives a threshold of 4 days ago, and one 20 days
                    // ago keeps 14 days, so the threshold can reach up to 15 days back.
                    minTimestamp = prevTs.doubleValue() - 86400; // subtracting one day
                }
            }

            threshold = minTimestamp;
        }

        // Id 0 is the id that SyncGroupsFunction's removal query skips and that
        // NotificationsViewModel builds locally, so it never has to come from the server.
        NotificationsGroup privateGroup = new NotificationsGroup(0L, "", GroupType.UNKNOWN, false);

        ArrayList list = WorkTypeConverters.arrayListOf(new NotificationsGroup[]{privateGroup});
        io.reactivex.Single groupsCall = NotificationsApiDefaults.getNotificationsGroups(this.api, null, userId, 1, null);
        groupsCall.getClass();

        GroupsCollector collector = new GroupsCollector(1, list);
        DelegatingCallback callback2 = new DelegatingCallback(10, collector);

        li.c_2 collectedGroups = new li.c_2(groupsCall, callback2, 2);

        DelegatingCallback callback3 = new DelegatingCallback(11, new SyncGroupsFunction(userId, threshold, this));

        li.d_2 notifications = new li.d_2(collectedGroups, callback3, 0);

        // UnaryAction gets tsMillis, the plain 14-day cutoff in milliseconds rather than
        // threshold, along with the group list and the same now value.
        UnaryAction action = new UnaryAction(this, tsMillis, list, now);
        DelegatingCallback callback4 = new DelegatingCallback(12, action);

        li.c_2 savedNotifications = new li.c_2(notifications, callback4, 2);

        return new gi.c_2(3, savedNotifications);
    }
}
