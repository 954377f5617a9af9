/*
 * Routes the send-promotion screen's buttons through one listener chosen by kind. Kind 0 navigates
 * back, 1 launches the contact picker, and 2 validates the form. Validation then posts either a
 * field-error dialog or a send-confirmation dialog through the view model's live values. Any other
 * kind opens a birthday date picker whose result goes to SendPromotionResultCallback kind 0. Every
 * click is logged under the "SendPromotionFr" tag before acting.
 */
package app.filter;

import android.view.View;

import support2.NullChecks;
import com.google.android.gms.internal.measurement.StringProvider;
import dates.DateFormatter;
import androidx.fragment.app.FragmentManager;

import java.time.LocalDate;

import app.util2.AppUtilsKt;
import app.flow2.DialogData;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.job_promotions.send_promotion.SendPromotionFragment;
import app.text2.StringUtils;
import helpers.PhoneFormatter;
import app.ui.helpers.UiHelpers;

public final class SendPromotionClickListener implements View.OnClickListener {

    public final int kind;


    public final SendPromotionFragment fragment;

    public SendPromotionClickListener(SendPromotionFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;

    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        SendPromotionFragment sendPromotionFragment = this.fragment;
        switch (i) {
            case 0:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "SendPromotionFr");
                // Navigates back, passing sendPromotionFragment's destination id to the back-stack
                // helper.
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(sendPromotionFragment), R.id.sendPromotionFragment);
                return;
            case 1:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "SendPromotionFr");
                // The contact-pick result arrives later in ContactPickerResult's Uri branch.
                sendPromotionFragment.contactPickerLauncher.launch(null);
                return;
            case 2:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "SendPromotionFr");
                GaldeRenViewModel viewModel = sendPromotionFragment.getPromotionViewModel();
                // All checks run before branching, so every field's error is updated in one pass.
                boolean nameBlank = StringUtils.isBlank(viewModel.employeeName);
                boolean surnameBlank = StringUtils.isBlank(viewModel.employeeSurname);
                boolean patronymicBlank = StringUtils.isBlank(viewModel.employeePatronymic);
                // The phone passes only when its normalized form is exactly 11 characters long. A
                // 10-character result, such as the national form the contact picker stores, fails
                // here.
                boolean phoneInvalid = PhoneFormatter.normalize(viewModel.phone).length() != 11;
                LocalDate localDate = viewModel.birthDate;
                // isAfter is strict, so a birth date exactly on eighteenYearsAgo() passes, while
                // one day later fails.
                boolean birthDateInvalid = localDate == null || localDate.isAfter(GaldeRenViewModel.eighteenYearsAgo());
                if (nameBlank || surnameBlank || patronymicBlank || phoneInvalid || birthDateInvalid) {
                    // Each error is set either to a message or to null, so an error shown earlier
                    // disappears for a field that now passes.
                    viewModel.nameError.setValue(nameBlank ? StringProvider.getInstance().getString(R.string.job_promotions_empty_field_error) : null);
                    viewModel.surnameError.setValue(surnameBlank ? StringProvider.getInstance().getString(R.string.job_promotions_empty_field_error) : null);
                    viewModel.patronymicError.setValue(patronymicBlank ? StringProvider.getInstance().getString(R.string.job_promotions_empty_field_error) : null);
                    // A blank phone gets the empty-field message. A non-blank phone of the wrong
                    // length gets the phone-format message.
                    viewModel.phoneError.setValue(phoneInvalid ? StringUtils.isBlank(viewModel.phone) ? StringProvider.getInstance().getString(R.string.job_promotions_empty_field_error) : StringProvider.getInstance().getString(R.string.job_promotions_phone_error) : null);
                    // A set but too recent date gets the birthday message with the cutoff date
                    // formatted. A missing date gets the empty-field message.
                    viewModel.birthdayErrorLiveData.setValue(birthDateInvalid ? viewModel.birthDate != null ? StringProvider.getInstance().getString(R.string.job_promotions_birthday_error, DateFormatter.format(GaldeRenViewModel.eighteenYearsAgo(), viewModel.context, true)) : StringProvider.getInstance().getString(R.string.job_promotions_empty_field_error) : null);
                    viewModel.successState.setValue(new DialogData(StringProvider.getInstance().getString(R.string.job_promotions_fields_error), StringProvider.getInstance().getString(R.string.error), 0, null, null, null, null, null, 1020));
                } else {
                    // Built in surname, name, patronymic order, the same order ContactPickerResult
                    // splits a name.
                    String fullName = viewModel.employeeSurname + " " + viewModel.employeeName + " " + viewModel.employeePatronymic;
                    // birthDate is non-null here because birthDateInvalid was false. Its toString
                    // gives ISO yyyy-MM-dd. The message also includes the second element of
                    // userIds and the phone as typed.
                    viewModel.updateState.setValue(new DialogData(StringProvider.getInstance().getString(R.string.job_promotions_send_confirmation_message, (String) viewModel.userIds.getSecond(), fullName, viewModel.phone, viewModel.birthDate.toString()), StringProvider.getInstance().getString(R.string.attention), 2, null, StringProvider.getInstance().getString(R.string.job_promotions_send_confirmation_yes), StringProvider.getInstance().getString(R.string.cancel), null, null, 936));
                }
                return;
            default:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "SendPromotionFr");
                FragmentManager fragmentHost = sendPromotionFragment.getParentFragmentManager();
                LocalDate date = sendPromotionFragment.getPromotionViewModel().birthDate;
                if (date == null) {
                    // Used only as the picker's starting date when no birthday has been chosen
                    // yet.
                    date = LocalDate.of(2000, 7, 1);
                }
                NullChecks.checkNotNull(date);
                // The picked date is handed to SendPromotionResultCallback kind 0, which stores
                // and displays it.
                UiHelpers.showDatePickerDialog(fragmentHost, date, sendPromotionFragment.getString(R.string.job_promotions_birthday_picker_title), null, new SendPromotionResultCallback(sendPromotionFragment, 0), 12);
                return;
        }
    }

}
