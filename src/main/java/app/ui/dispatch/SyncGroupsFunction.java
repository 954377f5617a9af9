/*
 * Turns the server's group list into the next step of the sync. It collects the group ids and
 * marks local groups that are absent from that list as removed. It then returns the request for
 * those groups' notifications newer than threshold. NotificationsRepository.syncGroups creates it
 * with the user id and the computed threshold and applies it to the fetched groups.
 */
package app.ui.dispatch;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.core.network.api.notifications.GetNotificationsReq;
import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsApiDefaults;
import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsGroupsResp;

import app.notifications.NotificationRepository;
import app.notifications.StatementBinder;

public final class SyncGroupsFunction implements Function1 {
    public final String userId;
    public final double threshold;
    public final NotificationsRepository repository;

    public SyncGroupsFunction(String userId, double threshold, NotificationsRepository repository) {
        this.userId = userId;
        this.threshold = threshold;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        NotificationsGroupsResp resp = (NotificationsGroupsResp) obj;
        Intrinsics.checkNotNullParameter(resp, "resp");
        Iterable<NotificationsGroupsResp.Item> notificationGroups = (Iterable) resp.getItems();
        // Presized to the item count, or to 10 when the Iterable is not a Collection.
        ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notificationGroups, 10));
        Iterator<NotificationsGroupsResp.Item> iterator = notificationGroups.iterator();
        while (iterator.hasNext()) {
            ids.add(Long.valueOf(iterator.next().getId()));
        }

        // The request carries the ids in response order, the user id, and the threshold in seconds
        // from syncGroups.
        GetNotificationsReq body = new GetNotificationsReq(ids, this.userId, this.threshold);
        NotificationsRepository repository = this.repository;

        NotificationRepository groupDao = repository.notificationGroupDao;

        groupDao.getClass();

        // Marks every group missing from the server response as removed, except the private one
        StringBuilder sb = new StringBuilder();
        sb.append("UPDATE notifications_groups SET is_removed = 1 WHERE id NOT IN(");
        // The placeholder list is built from ids.size(), and StatementBinder receives the same
        // ids, so their count and order line up.
        com.bumptech.glide.c_2.d(ids.size(), sb);
        // This keeps the locally built group with id 0 from ever being marked as removed, even
        // though the server never returns it.
        sb.append(") AND id != 0");
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");

        // The removal is issued on the group database before the notifications request is built.
        ul.d_2.r(groupDao.database, false, true, new StatementBinder(0, string, ids));

        io.reactivex.Single call = NotificationsApiDefaults.getNotifications(repository.api, null, body, 1, null);
        call.getClass();
        return xh.n_2.of(call);
    }
}
