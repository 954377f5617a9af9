package app.notifications.groups2;

import support4.SupportChatCallback;
import support4.SupportChatViewModel;

/**
 * The rest of SwitchClickListener (lead's decisions (H)/(K), 17:50): kind 7, which no caller builds, is the
 * decompiled support chat's send click on support4.SupportChatViewModel, another version's view model (in
 * versions.wip; the chat built is the Kotlin MessagesFragment on the built MessagesViewModel). It goes back into
 * onClick's switch at its number if that view model joins.
 */
final class SwitchClickListener {
    public void onClick(View v) {
        switch (this.kind) {
            case 7:
                MessagesFragment messagesFragment = (MessagesFragment) receiver;
                ReportingComponents reportingComponents = (ReportingComponents) argument;
                UiHelpers.logClick(v, "MessagesFragment");

                SupportChatViewModel inst = messagesFragment.getMessagesViewModel();

                var userErrorMessage = tj.n_2.x0(((EditText) reportingComponents.storage).getText().toString()).toString();

                app.support2.DateLabelFormatter repository = inst.fileDownloader;

                // The send runs on ioScheduler, and its observer is tracked in the view model's
                // disposables.
                xh.n_2 sending = new ii.h_2(4, new MultiTaskCallable(11, repository, userErrorMessage)).g(inst.ioScheduler);
                var firstConsumer = new ForwardingConsumer(0, new SupportChatCallback(inst, 3));
                var secondConsumer = new ForwardingConsumer(1, new ElectionResultHandlers(25));
                var messageObserver = new fi.c_2(1, firstConsumer, secondConsumer);

                sending.e(messageObserver);
                inst.disposables.add(messageObserver);

                TextView input = (EditText) reportingComponents.storage;
                // The input is cleared right after the send is started, not when it completes. The
                // text is therefore gone whatever the result.
                input.setText("");
                UiHelpers.postDelayedAction(input, new ClickHandler(5));

                break;
        }
    }
}
