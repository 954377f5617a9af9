/*
 * Supplies default endpoint URLs for the notifications API calls. Each static method takes the
 * NotificationsApi instance first, then the call's own arguments, then a bit mask and a handler
 * object. When bit 1 of the mask is set, the url argument is replaced by the companion's BASE_URL
 * plus a fixed path. The call then goes to the interface method of the same name, with the other
 * arguments unchanged. A non-null handler stops the call with an UnsupportedOperationException
 * before any URL is built.
 */
package ru.zalvevel.corpapp.core.network.api.notifications;

import io.reactivex.Single;
import io.reactivex.Completable;

/**
 * Default-argument bridges for {@link NotificationsApi}: each set bit in {@code mask}
 * replaces the matching argument with its default value.
 */
public abstract class NotificationsApiDefaults {
    static {
        NotificationsApi.Companion companion = NotificationsApi.Companion;
    }

    /**
     * Bit 1 stands for url, the first argument after the receiver. With mask 1 the request goes to
     * BASE_URL + "addGroupForUsers", and addUsersToGroupReq is passed through as given.
     */
    public static Completable addUsersToNotificationsGroup(NotificationsApi notificationsApi, String url, AddUsersToGroupReq addUsersToGroupReq, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addUsersToNotificationsGroup");
        }
        if ((mask & 1) != 0) {
            url = NotificationsApi.Companion.getBASE_URL() + "addGroupForUsers";
        }
        return notificationsApi.addUsersToNotificationsGroup(url, addUsersToGroupReq);
    }

    /**
     * The default path carries its own query string, so the resulting URL is BASE_URL +
     * "group?accessibility=1". A caller passing its own url must put any query parameters into it,
     * because nothing is appended to a caller-supplied url.
     */
    public static Single getAvailableNotificationsGroups(NotificationsApi notificationsApi, String url, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAvailableNotificationsGroups");
        }
        if ((mask & 1) != 0) {
            url = NotificationsApi.Companion.getBASE_URL() + "group?accessibility=1";
        }
        return notificationsApi.getAvailableNotificationsGroups(url);
    }

    public static Single getNotifications(NotificationsApi notificationsApi, String url, GetNotificationsReq getNotificationsReq, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNotifications");
        }
        if ((mask & 1) != 0) {
            url = NotificationsApi.Companion.getBASE_URL() + "message/list";
        }
        return notificationsApi.getNotifications(url, getNotificationsReq);
    }

    public static Single getNotificationsGroups(NotificationsApi notificationsApi, String url, String value, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNotificationsGroups");
        }
        if ((mask & 1) != 0) {
            url = NotificationsApi.Companion.getBASE_URL() + "user/group";
        }
        return notificationsApi.getNotificationsGroups(url, value);
    }

    /**
     * Only url has a default here; value and id are forwarded as received. With mask 1 and id 5
     * the call is removeUserFromGroup(BASE_URL + "user", value, 5).
     */
    public static Completable removeUserFromGroup(NotificationsApi notificationsApi, String url, String value, long id, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: removeUserFromGroup");
        }
        if ((mask & 1) != 0) {
            url = NotificationsApi.Companion.getBASE_URL() + "user";
        }
        return notificationsApi.removeUserFromGroup(url, value, id);
    }
}
