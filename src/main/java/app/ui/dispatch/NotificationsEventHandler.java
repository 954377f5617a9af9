/*
 * One Function1 serves three stream callbacks of NotificationsViewModel, and kind chooses between
 * them. Kind 0 passes a loaded group to groupLiveData.j. Kind 1 runs a database action for the
 * view model's groupId each time a list arrives. Any other kind passes the list to
 * notificationsLiveData.j.
 */
package app.ui.dispatch;

import java.util.List;

import app.gym.DaoAction;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationsGroup;
import app.notifications.NotificationStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationsEventHandler implements Function1 {
    /**
     * The argument type is tied to kind: NotificationsGroup for 0, List for the others; a mismatch
     * throws ClassCastException.
     */
    public final int kind;

    public final NotificationsViewModel viewModel;

    public NotificationsEventHandler(NotificationsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                NotificationsGroup it = (NotificationsGroup) p0;
                viewModel.groupLiveData.j(it);
                break;
            }
            case 1: {
                List it2 = (List) p0;
                NotificationsViewModel notificationsViewModel = viewModel;
                NotificationStore notificationStore = notificationsViewModel.notificationDao;
                long groupId = notificationsViewModel.groupId;
                // Only the view model's groupId reaches DaoAction 18; the incoming list serves
                // just as the trigger for running it on the notification database.
                ul.d_2.r(notificationStore.database, false, true, new DaoAction(18, groupId));
                break;
            }
            default: {
                List it3 = (List) p0;
                viewModel.notificationsLiveData.j(it3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
