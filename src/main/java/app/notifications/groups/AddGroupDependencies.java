/*
 * Bundles the notifications API, the group fetcher and user storage for AddGroupViewModel. Its
 * constructor uses notificationsApi for the group-list request and hands the whole bundle to the
 * response mapper.
 */
package app.notifications.groups;

import ru.zalvevel.corpapp.feature.notifications.NotificationGroupsFetcher;

import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsApi;

import prefs.UserStorage;

import support2.NullChecks;

public final class AddGroupDependencies {
    public final NotificationsApi notificationsApi;
    public final NotificationGroupsFetcher roomBinding;
    public final UserStorage userStorage;

    /**
     * roomBinding is stored without a null check, unlike the other two arguments.
     */
    public AddGroupDependencies(NotificationsApi notificationsApi, NotificationGroupsFetcher roomBinding, UserStorage userStorage) {
        NullChecks.checkParameter(notificationsApi, "notificationsApi");
        NullChecks.checkParameter(userStorage, "userStorage");
        this.notificationsApi = notificationsApi;
        this.roomBinding = roomBinding;
        this.userStorage = userStorage;
    }
}
