package mappers;

import java.util.ArrayList;
import java.util.List;

import app.notifications.groups.AddGroupDependencies;

import kotlin.jvm.functions.Function1;

import ru.zalvevel.corpapp.core.database.dao.notification.NotificationsGroup;
import ru.zalvevel.corpapp.core.network.api.notifications.AvailableNotifGroupsResp;

/**
 * A response's mapping step, chosen by kind. 7 is the add-group screen's (app/notifications/groups/AddGroupViewModel):
 * of the groups the server offers, a non-student sees every one and a student only those open to students (an unknown
 * student flag lets none through), and the groups the user already has (the stored groups) are left out.
 */
public final class ResponseMapper implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public ResponseMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        AddGroupDependencies dependencies = (AddGroupDependencies) target;
        List<NotificationsGroup> existing = dependencies.roomBinding.observeGroups().blockingFirst();
        Boolean student = dependencies.userStorage.getStudent();
        List<AvailableNotifGroupsResp.Item> available = new ArrayList<>();
        for (AvailableNotifGroupsResp.Item item : ((AvailableNotifGroupsResp) value).getItems()) {
            boolean open = Boolean.FALSE.equals(student)
                    || (Boolean.TRUE.equals(student) && Boolean.TRUE.equals(item.isStudentAvailable()));
            if (!open) {
                continue;
            }
            boolean joined = false;
            for (NotificationsGroup group : existing) {
                if (group.getId() == item.getId()) {
                    joined = true;
                    break;
                }
            }
            if (!joined) {
                available.add(item);
            }
        }
        return available;
    }
}
