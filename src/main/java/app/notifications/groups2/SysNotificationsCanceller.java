/*
 * Runnable with two modes for NotificationGroupsViewModel. Mode 0, set as the groups stream's
 * cancel action, clears every system notification through the manager held by the view model's
 * helper and logs it; any other mode hands FALSE to loadingState.
 */
package app.notifications.groups2;

import android.app.NotificationManager;

import logging.LogProvider;
import logging.Logger;
import actions.RunAction;

public final class SysNotificationsCanceller implements RunAction {

    public final int mode;
    public final NotificationGroupsViewModel viewModel;

    public SysNotificationsCanceller(NotificationGroupsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {

        switch (mode) {
            case 0: {
                // The helper's quaternary field (its manager) must hold a NotificationManager, or this cast throws.
                NotificationManager manager = (NotificationManager) viewModel.notificationsHelper.quaternary;
                manager.cancelAll();
                // cancel(0) runs after cancelAll and targets the id-0 notification that has no
                // tag.
                manager.cancel(0);
                Logger logger = LogProvider.logger;
                logger.tag("SysNotificationsHelper");
                logger.log("All notifications canceled");
                return;
            }

            default:
                // Any nonzero mode lands here.
                viewModel.loadingState.j(Boolean.FALSE);
                return;
        }
    }
}
