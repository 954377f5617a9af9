/*
 * Holds the collaborators for joining a group. AddGroupViewModel.onRequestSuccess reads
 * userStorage and notificationsApi to send the request, and DeferredTask kind 0 uses notifGroupDao
 * and analytics after it completes. All four are null-checked at construction.
 */
package app.notifications.groups;

import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsApi;

import app.notifications.NotificationRepository;

import prefs.UserStorage;

import analytics.AnalyticsTracker;

import support2.NullChecks;

public final class GroupAdder {
    public final NotificationsApi notificationsApi;
    /**
     * DeferredTask reads this repository's database field for its blocking save.
     */
    public final NotificationRepository notifGroupDao;
    public final UserStorage userStorage;
    public final AnalyticsTracker analytics;

    public GroupAdder(NotificationsApi notificationsApi, NotificationRepository notifGroupDao, UserStorage userStorage, AnalyticsTracker analytics) {
        NullChecks.checkParameter(notificationsApi, "notificationsApi");
        NullChecks.checkParameter(notifGroupDao, "notifGroupDao");
        NullChecks.checkParameter(userStorage, "userStorage");
        NullChecks.checkParameter(analytics, "analytics");
        this.notificationsApi = notificationsApi;
        this.notifGroupDao = notifGroupDao;
        this.userStorage = userStorage;
        this.analytics = analytics;
    }
}
