/*
 * Zero-argument actions for the support issue screen. Kind 0 logs a screen-opened analytics event
 * and returns fragment.b(), and any other kind opens the attachment options dialog.
 */
package app.attachments;

import converters.WorkTypeConverters;

import dialogs.DialogHelpers;

import kotlin.jvm.functions.Function0;

import java.util.List;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.support_chat.issue.SupportIssueFragment;

import kotlin.Unit;

public final class SupportIssueStartAction implements Function0 {
    public final int kind;
    public final SupportIssueFragment fragment;

    public SupportIssueStartAction(SupportIssueFragment supportIssueFragment, int kind) {
        this.kind = kind;
        this.fragment = supportIssueFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SupportIssueFragment fragment = this.fragment;
                fragment.getAnalyticsTracker().logEvent("screen opened", "SupportIssueFr");
                return fragment.b();
            }
            default: {
                Logger logger = LogProvider.logger;
                logger.tag("SupportIssueFr");
                logger.logMessage("filesAdapter add clicked");
                // The order of the three options fixes the indexes SupportIssueEventHandler kind 2
                // switches on (0 photo, 1 video, 2 file), so a change of order here must be
                // matched there.
                String[] options = new String[3];
                SupportIssueFragment fragment = this.fragment;
                options[0] = fragment.getString(R.string.support_chat_take_photo);
                options[1] = fragment.getString(R.string.support_chat_record_video);
                options[2] = fragment.getString(R.string.support_chat_pick_file);
                List list = WorkTypeConverters.listOf(options);
                // The selection callback is a kind 2 SupportIssueEventHandler bound to this
                // fragment.
                DialogHelpers.showOptions(fragment.T(), list, null, null, null, new SupportIssueEventHandler(fragment, 2), 14);
                return Unit.INSTANCE;
            }
        }
    }
}
