/*
 * Click listener for the details screen; the constructor mode picks the action. Mode 0 logs the
 * click and calls popBackStackIfCurrent for the details destination. Any other mode builds a
 * cancel confirmation from the current details and hands it to the view model's updateState. The
 * yes action is a ViewModelCallback built with 10 and the same view model, so nothing beyond
 * building the dialog data happens on the click itself.
 */
package app.applications2;

import android.view.View;

import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;

import app.callbacks.ViewModelCallback;
import app.di2.AppBase;
import app.flow2.DialogData;
import app.model.Application2;
import app.ui.helpers.UiHelpers;
import app.util2.AppUtilsKt;

import java.time.format.DateTimeFormatter;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.details.ApplicationDetailsFragment;
import ru.zalvevel.slp.helper.StringResolver;
import kotlin.jvm.internal.Intrinsics;

/** Mode 0 navigates back, any other mode asks to confirm cancelling the application. */
public final class DetailsClickListener implements View.OnClickListener {
    public final int mode;
    public final ApplicationDetailsFragment fragment;

    public DetailsClickListener(ApplicationDetailsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ApplicationDetailsFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    DateTimeFormatter dateTimeFormatter = ApplicationDetailsFragment.DATE_TIME_FORMATTER;
                    Intrinsics.checkNotNull(view);
                    UiHelpers.logViewClick(view, "ApplicationDetailsFr");
                    // The back navigation is the same as for the navigate-back event in
                    // DetailsActionHandler, but without a one-shot guard, since each click is a
                    // new action.
                    AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(fragment), R.id.applicationDetailsFragment);
                    return;
                }
            default:
                {
                    DateTimeFormatter dateTimeFormatter = ApplicationDetailsFragment.DATE_TIME_FORMATTER;
                    Intrinsics.checkNotNull(view);
                    UiHelpers.logViewClick(view, "ApplicationDetailsFr");
                    ApplicationsViewModel viewModel = fragment.getViewModel();
                    // A yes/no question (the confirm dialog): its yes runs the dialog's onYesClicked.
                    i0_2 dialogEvent = viewModel.updateState;
                    StringResolver appHelper = AppBase.appHelper;
                    String title = b4_2.C().getString(R.string.attention);
                    StringResolver resolver = b4_2.C();
                    // detailsLiveData must already hold an Application2 when the button is
                    // clicked; an empty value fails the non-null check.
                    i0_2 applicationData = viewModel.detailsLiveData;
                    Object application = applicationData.d();
                    Intrinsics.checkNotNull(application);
                    String code = ((Application2) application).code;
                    Object applicationAgain = applicationData.d();
                    Intrinsics.checkNotNull(applicationAgain);
                    // The confirmation string is filled with the application's code first and its
                    // name second, both read from the current details value.
                    String message = resolver.getString(R.string.applications_cancel_confirmation, code,
                            ((Application2) applicationAgain).name);
                    String positiveText = b4_2.C().getString(R.string.cancel_1);
                    String negativeText = b4_2.C().getString(R.string.cancel);
                    // The dialog is not shown by the fragment: the DialogData is handed to
                    // updateState through j. Its positive text comes from cancel_1 and its
                    // negative text from cancel.
                    dialogEvent.j(new DialogData(message, title, 0, null, positiveText, negativeText,
                            new ViewModelCallback(10, viewModel), null, 812));
                    return;
                }
        }
    }
}
