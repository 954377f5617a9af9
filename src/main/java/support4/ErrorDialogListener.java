/*
 * Button handler for the two error dialogs of MessagesFragment. kinds 0 and 1 serve the
 * check-issue dialog, and kinds 2 and 3 serve the update-messages dialog. The even kind cancels
 * the dialog and finishes the host activity; the odd kind cancels it and asks SupportChatViewModel
 * to try again. Each branch logs the click under the MessagesFragment tag and reads the dialog the
 * fragment stored when it showed it.
 */
package support4;

import android.app.Dialog;

import lambdas.ComposableFunction2;
import logging.LogProvider;
import logging.Logger;
import ru.zalvevel.corpapp.feature.support_chat.messages.MessagesFragment;
import kotlin.Unit;

public final class ErrorDialogListener implements ComposableFunction2 {
    public final int kind;
    public final MessagesFragment fragment;

    public ErrorDialogListener(MessagesFragment messagesFragment, int kind) {
        this.kind = kind;
        this.fragment = messagesFragment;
    }

    @Override // lambdas.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj).getClass();
                Logger logger = LogProvider.logger;
                logger.setTag("MessagesFragment");
                logger.log("checkIssueErrorDialog cancel clicked");
                MessagesFragment messagesFragment = this.fragment;
                Dialog dialog = messagesFragment.checkIssueDialog;
                // The dialog field stays null if the dialog was never shown, hence the guard.
                if (dialog != null) {
                    dialog.cancel();
                }
                // Cancel leaves the chat entirely by finishing the activity, not just the
                // fragment.
                messagesFragment.requireActivity().finish();
                break;
            case 1:
                ((Integer) obj).getClass();
                Logger logger2 = LogProvider.logger;
                logger2.setTag("MessagesFragment");
                logger2.log("checkIssueErrorDialog retry clicked");
                MessagesFragment messagesFragment2 = this.fragment;
                Dialog dialog2 = messagesFragment2.checkIssueDialog;
                if (dialog2 != null) {
                    dialog2.cancel();
                }
                SupportChatViewModel viewModel = messagesFragment2.getChatViewModel();
                // The send error flag is cleared before observeMessages restarts the work, so it
                // no longer reports the old failure during the retry.
                viewModel.sendError.setValue(Boolean.FALSE);
                viewModel.observeMessages();
                break;
            case 2:
                ((Integer) obj).getClass();
                Logger logger3 = LogProvider.logger;
                logger3.setTag("MessagesFragment");
                logger3.log("updateMessagesErrorDialog cancel clicked");
                MessagesFragment messagesFragment3 = this.fragment;
                Dialog dialog3 = messagesFragment3.updateMessagesDialog;
                if (dialog3 != null) {
                    dialog3.cancel();
                }
                messagesFragment3.requireActivity().finish();
                break;
            default:
                ((Integer) obj).getClass();
                Logger logger4 = LogProvider.logger;
                logger4.setTag("MessagesFragment");
                logger4.log("updateMessagesErrorDialog retry clicked");
                MessagesFragment messagesFragment4 = this.fragment;
                Dialog dialog4 = messagesFragment4.updateMessagesDialog;
                if (dialog4 != null) {
                    dialog4.cancel();
                }
                SupportChatViewModel viewModel2 = messagesFragment4.getChatViewModel();
                viewModel2.downloadError.setValue(Boolean.FALSE);
                // Besides clearing the download error, loading is raised to true before
                // refreshMessages starts.
                viewModel2.loading.setValue(Boolean.TRUE);
                viewModel2.refreshMessages();
                break;
        }
        return Unit.INSTANCE;
    }
}
