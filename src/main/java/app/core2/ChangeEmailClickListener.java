/*
 * Handles clicks on the e-mail change screen, and the action fixed at construction picks the
 * branch. Action 0 logs the click and makes one further call on the fragment. Every other action
 * checks the typed address held in ChangeEmailViewModel and reports problems through its
 * emailErrorData, which EmailFieldConsumer shows under the field. A valid address is either
 * submitted at once or first confirmed through a dialog placed in updateState.
 */
package app.core2;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.coroutines.ClickAction;
import app.di2.AppBase;
import app.flow2.DialogData;
import app.ui.helpers.UiHelpers;

import com.google.android.gms.internal.measurement.b4_2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.profile.change_email.ChangeEmailFragment;
import ru.zalvevel.slp.helper.StringResolver;

import support2.NullChecks;

public final class ChangeEmailClickListener implements View.OnClickListener {

    // Selects which of the screen's click handlers runs
    public final int action;

    public final ChangeEmailFragment fragment;

    public ChangeEmailClickListener(ChangeEmailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                UiHelpers.logViewClick(view, "ChangeEmailFr");
                com.bumptech.glide.e_2.k(this.fragment).b();
                break;
            default:
                UiHelpers.logViewClick(view, "ChangeEmailFr");
                ChangeEmailViewModel viewModel = this.fragment.getChangeEmailViewModel();
                MutableLiveData mutableLiveData = viewModel.emailErrorData;
                // Comparing with currentEmail comes first, so an address equal to the stored one
                // gets the same-e-mail message even though it would pass the format check.
                if (NullChecks.areEqual(viewModel.newEmail, viewModel.currentEmail)) {
                    StringResolver stringResolver = AppBase.stringResolver;
                    mutableLiveData.setValue(b4_2.C().getString(R.string.change_email_same_email));
                } else {
                    // Basic e-mail format check
                    Matcher matcher = Pattern.compile("^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,}$").matcher(viewModel.newEmail == null ? "" : viewModel.newEmail);
                    if (matcher.find()) {
                        // Clearing the error before going on hides any earlier message once the
                        // address is valid.
                        mutableLiveData.setValue(null);
                        // currentEmail stays null until the profile has loaded (see
                        // ProfileEmailHandler), so with no known address there is nothing to
                        // confirm and the change is sent right away.
                        if (viewModel.currentEmail == null) {
                            viewModel.submitEmailChange();
                        } else {
                            MutableLiveData alertState = viewModel.updateState;
                            StringResolver stringResolver = AppBase.stringResolver;
                            String title = b4_2.C().getString(R.string.attention);
                            StringResolver resolver = b4_2.C();
                            String newEmail = viewModel.newEmail;
                            String currentEmail = viewModel.currentEmail;
                            // The confirmation text takes the new address as its first argument
                            // and the current one as its second.
                            String message = resolver.getString(R.string.change_email_change_email_confirmation, newEmail, currentEmail);
                            String confirmText = b4_2.C().getString(R.string.dialog_confirm);
                            // The dialog gets the confirm and cancel texts together with a
                            // ClickAction built around this view model.
                            alertState.setValue(new DialogData(message, title, 0, null, confirmText, b4_2.C().getString(R.string.cancel), new ClickAction(6, viewModel), null, 812));
                        }
                    } else {
                        StringResolver stringResolver = AppBase.stringResolver;
                        mutableLiveData.setValue(b4_2.C().getString(R.string.change_email_wrong_email_format));
                    }
                }
                break;
        }
    }
}
