package app.notifications.groups2;

import androidx.recyclerview.widget.RecyclerView;
import app.attachments.IssueFileViewHolder;
import app.menu.MenuAdapter;
import ru.zalvevel.corpapp.feature.healthy_food.record.UiItem.MenuName;
import meeting.MeetingAdapter;
import support4.SupportChatCallback;
import support4.SupportChatViewModel;

/**
 * The rest of SwitchClickListener: kind 7, which no caller builds, is the
 * decompiled support chat's send click on support4.SupportChatViewModel, another version's view model (in
 * versions.wip; the chat built is the Kotlin MessagesFragment on the built MessagesViewModel). It goes back into
 * onClick's switch at its number if that view model joins. Kind 3, which no caller builds
 * either, is the decompiled support-issue screen's file-row click on app.attachments.IssueFileViewHolder, another
 * version's screen (in versions.wip; the built one is the Kotlin feature/supportchat/issue copy); it goes back
 * into onClick's switch at its number if that screen joins. Kinds 5 and 15, which no caller
 * builds, hand the clicked row to meeting.MeetingAdapter's and app.menu.MenuAdapter's listener, which those Kotlin
 * adapters keep private and type as a function without h (MenuAdapter's a HealthyFoodRecordCallback without it); they
 * go back into onClick's switch at their numbers when an adapter builds them.
 */
final class SwitchClickListener {
    public void onClick(View v) {
        switch (this.kind) {
            case 3:
                kotlin.jvm.functions.Function1 callable1 = (kotlin.jvm.functions.Function1) receiver;
                callable1.invoke(((IssueFileViewHolder) argument).getBindingAdapterPosition());
                break;
            case 5:
                ((MeetingAdapter) receiver).listener.h(((RecyclerView.ViewHolder) argument).getBindingAdapterPosition());
                break;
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
            case 15:
                ((MenuAdapter) receiver).listener.h(((MenuName) argument).getMenuId());
                break;
        }
    }
}
