/*
 * Dialog callback that, when invoked, hands a OneShotValue holding the stored row position to the
 * view model's messages and returns Unit. All three modes run identical code, so the mode value
 * has no effect on the result.
 */
package app.notifications.groups2;

import kotlin.Unit;
import ru.zalvevel.slp.helper.OneShotValue;

public final class GroupRemoveDialogAction implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final NotificationGroupsViewModel viewModel;
    public final int position;

    public GroupRemoveDialogAction(NotificationGroupsViewModel viewModel, int position, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public Object invoke() {
        // Modes 0 and 1 come from the locked-group dialogs in NotificationGroupsViewModel, and
        // mode 2 from the close action of its removal dialog.
        switch (mode) {
            case 0: {
                viewModel.messages.j(new OneShotValue(position));
                return Unit.INSTANCE;
            }

            case 1: {
                viewModel.messages.j(new OneShotValue(position));
                return Unit.INSTANCE;
            }

            default: {
                viewModel.messages.j(new OneShotValue(position));
                return Unit.INSTANCE;
            }
        }
    }
}
