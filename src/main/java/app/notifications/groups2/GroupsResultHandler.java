/*
 * A single Function1 that routes Rx callbacks for the groups screen into
 * NotificationGroupsViewModel, casting its untyped argument according to the mode fixed at
 * construction. The view model uses mode 1 for each emitted group list and mode 3 for sync errors.
 */
package app.notifications.groups2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationsGroup;
import io.reactivex.disposables.Disposable;
import support2.NullChecks;

/**
 * The mode picks how a stream result reaches the view model. Mode 0 marks loading, mode 1
 * publishes a group list, and 2 or higher forward an error; 2, a failed removal, also gives the
 * swiped row back.
 */
public final class GroupsResultHandler implements Function1 {

    public final int mode;
    public final NotificationGroupsViewModel viewModel;

    public GroupsResultHandler(
            NotificationGroupsViewModel viewModel,
            int mode
    ) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object param) {
        switch (mode) {
            case 0: {

                // The argument is the upstream Disposable; it is cast only to check its type, so
                // any other type throws ClassCastException, and nothing keeps it.
                Disposable result = (Disposable) param;

                viewModel.loadingState.j(true);

                return Unit.INSTANCE;
            }

            case 1: {
                List<NotificationsGroup> groups = (List<NotificationsGroup>) param;
                viewModel.groups.j(groups);
                return Unit.INSTANCE;
            }

            case 2: {
                Throwable throwable = (Throwable) param;
                NullChecks.checkNotNull(throwable);
                viewModel.handleError(throwable, false, true);
                // removePosition is the value confirmRemoveGroup stored before showing the removal
                // dialog; if no removal was confirmed it still holds 0, the int default.
                viewModel.messages.j(new OneShotValue(viewModel.removePosition));
                return Unit.INSTANCE;
            }

            default: {
                // Reached for mode 3, the sync errors from loadGroups, and for any value above 2;
                // unlike mode 2, it posts no row position.
                Throwable toggleConsumer = (Throwable) param;
                NullChecks.checkNotNull(toggleConsumer);
                viewModel.handleError(toggleConsumer, false, true);
                return Unit.INSTANCE;
            }
        }
    }
}
