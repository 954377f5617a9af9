/*
 * Single-argument callbacks wired into MessagesFragment, with kind selecting the job. kinds 0 to 2
 * react to taps on a SupportMessage: open its attachment, download its file, or resend it. kind 3
 * turns a photo/video choice into a camera-permission request. kinds 4 and 5 show or cancel the
 * check-issue and update-messages error dialogs, whose buttons go to ErrorDialogListener. Any
 * other kind navigates to issue creation from a RunOnce event.
 */
package support4;

import android.app.Dialog;

import app.attachments.ApiCompat;
import app.callables.MultiTaskCallable;
import app.continuation.CoroutineUtils;
import app.flow2.CameraScanFragment;
import app.util2.AppUtilsKt;
import applications.CallbackDispatcher;
import chat.ChatSender;
import com.bumptech.glide.SupportHelpers;
import election2.ElectionResultHandlers;
import kotlin.jvm.functions.Function1;
import logging.LogProvider;
import logging.Logger;
import observers.ResultObserver;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApi;
import ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApiDefaults;
import ru.zalvevel.corpapp.feature.support_chat.messages.MessagesFragment;
import ru.zalvevel.slp.helper.RunOnce;
import rx.ActionTask;
import rxops.HookStep;
import rxsources.MaybeResult;
import rxsources.TaskSource;
import support.FileData;
import support.SupportMessage;
import support2.NullChecks;
import kotlin.Unit;

public final class MessagesEventHandler implements Function1 {
    public final int kind;
    public final MessagesFragment fragment;

    public MessagesEventHandler(MessagesFragment messagesFragment, int kind) {
        this.kind = kind;
        this.fragment = messagesFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SupportMessage it = (SupportMessage) obj;
                NullChecks.checkNotNullParameter(it, "it");
                FileData fileData = it.file;
                // A message reaching this branch must carry a file; otherwise the check throws.
                NullChecks.checkNotNull(fileData);
                Logger logger = LogProvider.logger;
                logger.setTag("MessagesFragment");
                logger.log("file clicked: " + fileData);
                AppUtilsKt.openAttachment(this.fragment.requireActivity(), fileData);
                break;
            case 1:
                SupportMessage message = (SupportMessage) obj;
                NullChecks.checkNotNullParameter(message, "it");
                Logger logger2 = LogProvider.logger;
                logger2.setTag("MessagesFragment");
                logger2.log("downloadFile clicked: " + message);
                MessagesFragment messagesFragment = this.fragment;
                SupportChatViewModel viewModel = messagesFragment.getChatViewModel();
                ChatSender sender = viewModel.chatSender;
                FileData fileData2 = message.file;
                // The download works on copies of the message and its FileData. The flags and uri
                // set by FileDownloadCallback therefore change the copy that is saved, not the
                // instance passed in.
                SupportMessage messageCopy = SupportMessage.copy(message, null, fileData2 != null ? FileData.copy(fileData2, null, null, null, 255) : null, 255);
                sender.getClass();
                // The chain runs the sender step for the copied message first and only then
                // requests the file by its id.
                TaskSource fileSource = new TaskSource(2, new MultiTaskCallable(14, messageCopy, sender));
                HelpdeskApi api = (HelpdeskApi) sender.api;
                FileData copiedFile = messageCopy.file;
                NullChecks.checkNotNull(copiedFile);
                MaybeResult download = fileSource.then(HelpdeskApiDefaults.downloadSupportFile(api, copiedFile.id, null, 2, null));
                FileDownloadCallback onDownloaded = new FileDownloadCallback(messageCopy, sender, 0);
                // Success delivers the ResponseBody to FileDownloadCallback kind 0, and the
                // following step routes an error to kind 1.
                HookStep successStep = new HookStep(download, new CallbackDispatcher(16, onDownloaded), 2);
                FileDownloadCallback onFailed = new FileDownloadCallback(messageCopy, sender, 1);
                HookStep errorStep = new HookStep(successStep, new CallbackDispatcher(17, onFailed), 0);
                // The assembled task is set to run on the view model's ioScheduler.
                ActionTask task = new TaskSource(3, errorStep).runOn(viewModel.ioScheduler);
                ApiCompat apiCompat = new ApiCompat(10);
                ElectionResultHandlers electionResultHandlers = new ElectionResultHandlers(29);
                ResultObserver observer = new ResultObserver(0, new ForwardingConsumer(6, electionResultHandlers), apiCompat);
                task.subscribe(observer);
                // The observer is added to the view model's disposables, so the subscription can
                // be disposed together with the rest.
                viewModel.disposables.add(observer);
                break;
            case 2:
                SupportMessage it2 = (SupportMessage) obj;
                NullChecks.checkNotNullParameter(it2, "it");
                Logger logger3 = LogProvider.logger;
                logger3.setTag("MessagesFragment");
                logger3.log("uploadError clicked: " + it2);
                // Retrying a failed upload sends the same message again through the view model.
                this.fragment.getChatViewModel().sendMessage(it2);
                break;
            case 3:
                int choice = (Integer) obj;
                MessagesFragment messagesFragment2 = this.fragment;
                // Index 0 requests the camera permission for a photo and 1 for a video; any other
                // index does nothing.
                if (choice != 0) {
                    if (choice == 1) {
                        messagesFragment2.videoPermissionLauncher.launch("android.permission.CAMERA");
                    }
                } else {
                    messagesFragment2.photoPermissionLauncher.launch("android.permission.CAMERA");
                }
                return Unit.INSTANCE;
            case 4:
                Boolean visible = (Boolean) obj;
                Logger logger4 = LogProvider.logger;
                logger4.log(CoroutineUtils.formatBooleanObjectMessage(logger4, "MessagesFragment", "checkIssueErrorDialog showed: ", visible));
                // true shows the dialog and false cancels it, so one observer both opens and
                // closes it.
                boolean show = visible;
                MessagesFragment messagesFragment3 = this.fragment;
                if (show) {
                    String title = messagesFragment3.getString(R.string.error);
                    String text = messagesFragment3.getString(R.string.support_chat_check_issue_error);
                    NullChecks.checkNotNullExpressionValue(text, "getString(...)");
                    String retryText = messagesFragment3.getString(R.string.dialog_retry);
                    String cancelText = messagesFragment3.getString(R.string.cancel);
                    // ErrorDialogListener kinds 0 and 1 handle cancel and retry. The dialog is
                    // kept on the fragment so those handlers, and a later false value, can cancel
                    // it.
                    messagesFragment3.checkIssueDialog = CameraScanFragment.showYesNoDialog(messagesFragment3, title, text, new ErrorDialogListener(messagesFragment3, 0), new ErrorDialogListener(messagesFragment3, 1), retryText, cancelText, 368);
                    messagesFragment3.checkIssueDialog.show();
                } else {
                    Dialog dialog2 = messagesFragment3.checkIssueDialog;
                    if (dialog2 != null) {
                        dialog2.cancel();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Boolean visible2 = (Boolean) obj;
                Logger logger5 = LogProvider.logger;
                logger5.log(CoroutineUtils.formatBooleanObjectMessage(logger5, "MessagesFragment", "updateMessagesErrorDialog showed: ", visible2));
                boolean show2 = visible2;
                MessagesFragment messagesFragment4 = this.fragment;
                if (show2) {
                    String title2 = messagesFragment4.getString(R.string.error);
                    String text2 = messagesFragment4.getString(R.string.support_chat_update_messages_error);
                    NullChecks.checkNotNullExpressionValue(text2, "getString(...)");
                    String retryText2 = messagesFragment4.getString(R.string.dialog_retry);
                    String cancelText2 = messagesFragment4.getString(R.string.cancel);
                    // Same pattern as the check-issue dialog, using ErrorDialogListener kinds 2
                    // and 3 and the updateMessagesDialog field.
                    messagesFragment4.updateMessagesDialog = CameraScanFragment.showYesNoDialog(messagesFragment4, title2, text2, new ErrorDialogListener(messagesFragment4, 2), new ErrorDialogListener(messagesFragment4, 3), retryText2, cancelText2, 368);
                    messagesFragment4.updateMessagesDialog.show();
                } else {
                    Dialog dialog4 = messagesFragment4.updateMessagesDialog;
                    if (dialog4 != null) {
                        dialog4.cancel();
                    }
                }
                return Unit.INSTANCE;
            default:
                RunOnce runOnce = (RunOnce) obj;
                // The executed flag makes each RunOnce navigate at most once, even if the same
                // event object is delivered again.
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    Logger logger6 = LogProvider.logger;
                    logger6.setTag("MessagesFragment");
                    logger6.log("navigate to create issue");
                    AppUtilsKt.popToIfCurrent(SupportHelpers.findNavController(this.fragment), R.id.action_messagesFragment_to_supportIssueFragment, R.id.messagesFragment);
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
