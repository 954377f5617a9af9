package app.mapping;

import java.util.List;

import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsGroupsResp;
import ru.zalvevel.corpapp.feature.notifications.MappersKt;

/**
 * The notifications sync's group collector (app/ui/dispatch/NotificationsRepository, kind 1): the server's groups are
 * added, as stored rows, after the seeded group 0 in the list the sync saves later.
 */
public final class GroupsCollector implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final List list;

    public GroupsCollector(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object resp) {
        for (NotificationsGroupsResp.Item item : ((NotificationsGroupsResp) resp).getItems()) {
            list.add(MappersKt.toNotificationsGroup(item));
        }
        return kotlin.Unit.INSTANCE;
    }
}
