/*
 * Click handler for MessagesFragment controls, where kind picks the action. 0 finishes the
 * activity, 1 offers a photo-or-video choice, 2 opens the system document picker, and any other
 * kind hands the view model's events to registerLifecycleHelper. Each branch first logs the click
 * under the MessagesFragment tag.
 */
package support4;

import android.content.Intent;
import android.view.View;

import java.util.List;

import app.draberel.LayoutUtilsKt;
import app.ui.helpers.UiHelpers;
import dialogs.ChoiceDialogs;
import fragments.FragmentHost;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.support_chat.messages.MessagesFragment;
import support2.NullChecks;
import worktypes.WorkTypeConverters;

public final class MessagesClickListener implements View.OnClickListener {
    public final MessagesFragment fragment;
    public final int kind;

    public MessagesClickListener(MessagesFragment messagesFragment, int kind) {
        this.kind = kind;
        this.fragment = messagesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "MessagesFragment");
                this.fragment.requireActivity().finish();
                break;
            case 1:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "MessagesFragment");
                MessagesFragment messagesFragment = this.fragment;
                List options = WorkTypeConverters.listOf(messagesFragment.getString(R.string.support_chat_take_photo), messagesFragment.getString(R.string.support_chat_record_video));
                // The chosen index goes to MessagesEventHandler kind 3, which maps 0 to the photo
                // permission request and 1 to the video request. The option order here must match
                // that mapping.
                ChoiceDialogs.showChoiceDialog(messagesFragment.requireActivity(), options, null, null, null, new MessagesEventHandler(messagesFragment, 3), 14);
                break;
            case 2:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "MessagesFragment");
                FragmentHost host = this.fragment;
                host.getClass();
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                // Request code 3 keeps this result apart from the photo (1) and video (2) captures
                // started by CameraCaptureCallback.
                host.startActivityForResult(intent, 3);
                break;
            default:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "MessagesFragment");
                LayoutUtilsKt.registerLifecycleHelper(this.fragment.getChatViewModel().events);
                break;
        }
    }
}
