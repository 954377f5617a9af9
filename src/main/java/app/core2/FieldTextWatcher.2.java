package app.core2;

import androidx.lifecycle.MutableLiveData;
import app.attachments.AttachmentsViewModel;
import app.text2.StringUtils;
import ru.zalvevel.corpapp.feature.supportchat.issue.SupportIssueFragment;
import support2.NullChecks;

/**
 * The rest of FieldTextWatcher (lead's decisions B/H): kind 9, the decompiled support-issue screen's text
 * watcher, which no caller builds; its screen class (the decompiled SupportIssueFragment that
 * app/attachments/SupportIssueFragmentBase is the base of) exists in no built file. It goes back into
 * afterTextChanged's switch at its number once that screen is joined.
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
        }
    }
}
