/*
 * Validates the change-phone inputs as they are typed; kind 0 watches the phone field and any
 * other kind the code field. After each edit it clears that field's earlier error and sets its
 * validity live data. The before-change and on-change callbacks do nothing.
 */
package app.tasks;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import ru.zalvevel.corpapp.feature.profile.change_phone.ChangePhoneFragment;
import ru.zalvevel.corpapp.feature.profile.change_phone.ChangePhoneViewModel;

import support2.NullChecks;

import util.PhoneUtils;

public final class ChangePhoneTextWatcher implements TextWatcher {
    public final int kind;
    public final ChangePhoneFragment fragment;

    public ChangePhoneTextWatcher(ChangePhoneFragment changePhoneFragment, int kind) {
        this.kind = kind;
        this.fragment = changePhoneFragment;
    }

    private void ignoreChangeA(int start, int before, int count, CharSequence charSequence) {
    }

    private void ignoreChangeB(int start, int before, int count, CharSequence charSequence) {
    }

    private void ignoreChangeC(int start, int before, int count, CharSequence charSequence) {
    }

    private void ignoreChangeD(int start, int before, int count, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
        ChangePhoneFragment changePhoneFragment = this.fragment;
        switch (kind) {
            case 0: {
                ChangePhoneViewModel changePhoneViewModel = changePhoneFragment.getChangePhoneViewModel();
                // String.valueOf turns a null editable into the text "null" rather than failing.
                String phone = String.valueOf(editable);
                ((MutableLiveData) changePhoneViewModel.getPhoneConflictLiveData()).setValue(null);
                MutableLiveData phoneValid = (MutableLiveData) changePhoneViewModel.getPhoneValidLiveData();
                String normalizedPhone = PhoneUtils.normalize(phone);
                NullChecks.checkNotNullParameter(normalizedPhone, "text");
                // Valid only with exactly 11 characters after normalization; 10 or 12 characters
                // both count as invalid.
                boolean valid = normalizedPhone.length() == 11;
                phoneValid.setValue(valid);
                break;
            }
            default: {
                ChangePhoneViewModel changePhoneViewModel = changePhoneFragment.getChangePhoneViewModel();
                String code = String.valueOf(editable);
                ((MutableLiveData) changePhoneViewModel.getCodeErrorLiveData()).setValue(null);
                MutableLiveData codeValid = (MutableLiveData) changePhoneViewModel.getCodeValidLiveData();
                // Exactly five characters are needed: "1234" is invalid, "12345" is valid and
                // "123456" is invalid again. No digit check is made.
                boolean valid = code.length() == 5;
                codeValid.setValue(valid);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int kind = this.kind;
    }
}
