/*
 * Keeps the text fields of the send-promotion form in step with the fragment's GaldeRenViewModel,
 * with one watcher instance per field selected by fieldIndex. Only afterTextChanged does any work.
 * It turns the Editable into a string and writes it into the matching view model field when it
 * differs from the stored value, then updates that field's error holder. Indexes 0, 1 and 2 map to
 * name, surname and patronymic, each with a blank check. Any other index maps to phone, whose
 * error is simply cleared.
 */
package app.filter;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;

import app.di2.AppBase;

import app.text2.StringUtils;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.job_promotions.send_promotion.SendPromotionFragment;
import ru.zalvevel.slp.helper.StringResolver;

import support2.NullChecks;

public final class SendPromotionTextWatcher implements TextWatcher {

    // Which input field of the form this watcher is attached to
    public final int fieldIndex;

    public final SendPromotionFragment fragment;

    public SendPromotionTextWatcher(SendPromotionFragment sendPromotionFragment, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.fragment = sendPromotionFragment;
    }

    private final void onTextChange0(int start, int count, int after, CharSequence charSequence) {
    }

    private final void onTextChange1(int start, int count, int after, CharSequence charSequence) {
    }

    private final void onTextChange2(int start, int count, int after, CharSequence charSequence) {
    }

    private final void onTextChange3(int start, int count, int after, CharSequence charSequence) {
    }

    private final void onTextChange4(int start, int count, int after, CharSequence charSequence) {
    }

    private final void onTextChange5(int start, int count, int after, CharSequence charSequence) {
    }

    private final void onTextChange6(int start, int count, int after, CharSequence charSequence) {
    }

    private final void onTextChange7(int start, int count, int after, CharSequence charSequence) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.fieldIndex) {
            case 0: {
                // A null Editable is treated as empty text, so this path never stores null, and an
                // empty field meets the blank check below.
                String text = editable != null ? editable.toString() : null;
                if (text == null) {
                    text = "";
                }
                // The view model is fetched from the fragment on every edit; the watcher does not
                // hold it.
                GaldeRenViewModel viewModel = this.fragment.getViewModel();
                // When the text equals the stored value, nothing is written and nameError is left
                // alone, so repeated identical text triggers no update.
                if (!NullChecks.areEqual(viewModel.employeeName, text)) {
                    viewModel.employeeName = text;
                    i0_2 errorLiveData = viewModel.nameError;
                    String error = null;
                    // If StringUtils.isBlank reports the text as blank, the
                    // job_promotions_empty_field_error string is handed over. Otherwise null is
                    // handed over, which replaces any error set earlier.
                    if (StringUtils.isBlank(text)) {
                        StringResolver stringResolver = AppBase.appHelper;
                        error = b4_2.C().a(R.string.job_promotions_empty_field_error);
                    }
                    errorLiveData.j(error);
                    return;
                }
                return;
            }
            case 1: {
                String text = editable != null ? editable.toString() : null;
                if (text == null) {
                    text = "";
                }
                GaldeRenViewModel viewModel = this.fragment.getViewModel();
                // Follows the same steps as case 0, applied to the surname and its surnameError.
                if (!NullChecks.areEqual(viewModel.employeeSurname, text)) {
                    viewModel.employeeSurname = text;
                    i0_2 errorLiveData = viewModel.surnameError;
                    String error = null;
                    if (StringUtils.isBlank(text)) {
                        StringResolver stringResolver = AppBase.appHelper;
                        error = b4_2.C().a(R.string.job_promotions_empty_field_error);
                    }
                    errorLiveData.j(error);
                    return;
                }
                return;
            }
            case 2: {
                String text = editable != null ? editable.toString() : null;
                if (text == null) {
                    text = "";
                }
                GaldeRenViewModel viewModel = this.fragment.getViewModel();
                // Follows the same steps as case 0, applied to the patronymic and its
                // patronymicError.
                if (!NullChecks.areEqual(viewModel.employeePatronymic, text)) {
                    viewModel.employeePatronymic = text;
                    i0_2 errorLiveData = viewModel.patronymicError;
                    String error = null;
                    if (StringUtils.isBlank(text)) {
                        StringResolver stringResolver = AppBase.appHelper;
                        error = b4_2.C().a(R.string.job_promotions_empty_field_error);
                    }
                    errorLiveData.j(error);
                    return;
                }
                return;
            }
            default: {
                String text = editable != null ? editable.toString() : null;
                if (text == null) {
                    text = "";
                }
                GaldeRenViewModel viewModel = this.fragment.getViewModel();
                // Phone edits get no blank check here. Any change only hands null to phoneError,
                // so typing clears an error shown earlier for the phone.
                if (!NullChecks.areEqual(viewModel.phone, text)) {
                    viewModel.phone = text;
                    viewModel.phoneError.j(null);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Nothing is needed before or during a change, because afterTextChanged reads the final text.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
