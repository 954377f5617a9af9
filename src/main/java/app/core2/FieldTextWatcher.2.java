package app.core2;

import androidx.lifecycle.MutableLiveData;
import app.attachments.AttachmentsViewModel;
import app.text2.StringUtils;
import ru.zalvevel.corpapp.feature.supportchat.issue.SupportIssueFragment;
import support2.NullChecks;

/**
 * The rest of FieldTextWatcher: kind 9, the decompiled support-issue screen's text
 * watcher, which no caller builds; its screen class (the decompiled SupportIssueFragment that
 * app/attachments/SupportIssueFragmentBase is the base of) exists in no built file. It goes back into
 * afterTextChanged's switch at its number once that screen is joined. Kind 12: another
 * version's support-chat input (file, send and photo icons on app.support.ReportingComponents, which has no such
 * views); the built chat is the Kotlin MessagesFragment, and no caller builds the kind.
 */
public final class FieldTextWatcher {
    public final void afterTextChanged(Editable editable) {
        String text;
        switch (this.action) {
            case 9:
                AttachmentsViewModel attachmentsViewModel = ((SupportIssueFragment) this.target).getViewModel();
                if (editable == null || (text = editable.toString()) == null) {
                    text = "";
                }
                MutableLiveData mutableLiveData3 = attachmentsViewModel.getLoading();
                // The progress data gets true exactly when the new text is not blank, and it
                // changes only along with a changed text.
                if (!NullChecks.areEqual(mutableLiveData3.getValue(), text)) {
                    mutableLiveData3.setValue(text);
                    attachmentsViewModel.getProgress().setValue(!StringUtils.isBlank(text));
                    break;
                }
                break;
            case 12:
                ReportingComponents components = (ReportingComponents) this.target;
                ImageView ivFile = (ImageView) components.ivFile;
                // Blank text (null, empty or whitespace only) shows the file and photo icons and
                // hides send. Any other text shows only send. The file icon uses GONE where the
                // others use INVISIBLE, so only it gives up its space.
                int isEmpty = (editable == null || StringUtils.isBlank(editable)) ? 1 : 0;
                // 0 == VISIBLE, 4 == INVISIBLE, 8 == GONE
                ivFile.setVisibility(isEmpty != 0 ? 0 : 8);
                ImageView ivSend = (ImageView) components.ivSend;
                ivSend.setVisibility((editable == null || StringUtils.isBlank(editable)) ? 4 : 0);
                ImageView ivTakePhoto = (ImageView) components.ivTakePhoto;
                ivTakePhoto.setVisibility((editable == null || StringUtils.isBlank(editable)) ? 0 : 4);
                break;
        }
    }
}
