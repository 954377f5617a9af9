/*
 * Declares the notification service calls; each method takes a full url first, defaulting to
 * BASE_URL plus an endpoint name, and returns a Single or Completable. getNotificationsGroups and
 * removeUserFromGroup share the groups endpoint.
 */
package ru.zalvevel.corpapp.core.network.api.notifications

import io.reactivex.Completable
import app.annotations.b_2
import app.annotations.f
import app.annotations.o_2
import app.annotations.t_2
import app.annotations.y_2
import io.reactivex.Single as e_2

interface NotificationsApi {

    companion object {
        private const val SERVICE_NOTIFICATIONS = "notificationsender/api/v2/"

        private const val BASE_URL_PROD =
            "https://api.example:4535/$SERVICE_NOTIFICATIONS"
        private const val BASE_URL_DEMO = ""
        private const val BASE_URL_DEBUG = ""

        /**
         * SERVICE_NOTIFICATIONS ends in a slash, so a default such as BASE_URL + "getMessages"
         * ends in api/v2/getMessages.
         */
        val BASE_URL: String = BASE_URL_PROD
    }

    @f
    fun getAvailableNotificationsGroups(
        @y_2
        url: String = BASE_URL + "getAvailableGroups"
    ): e_2<AvailableNotifGroupsResp>

    /**
     * Because url comes first and has a default, callers that keep it must pass later arguments by
     * name, e.g. getNotificationsGroups(user = id).
     */
    @f
    fun getNotificationsGroups(
        @y_2
        url: String = BASE_URL + "groups",
        @t_2("user")
        user: String
    ): e_2<NotificationsGroupsResp>

    @b_2
    fun removeUserFromGroup(
        @y_2
        url: String = BASE_URL + "groups",
        @t_2("user")
        user: String,
        @t_2("group")
        group: Long
    ): Completable

    @o_2
    fun addUsersToNotificationsGroup(
        @y_2
        url: String = BASE_URL + "addGroupForUsers",
        @hm.a_2
        req: AddUsersToGroupReq
    ): Completable

    @o_2
    fun getNotifications(
        @y_2
        url: String = BASE_URL + "getMessages",
        @hm.a_2
        req: GetNotificationsReq
    ): e_2<NotificationsResp>
}
