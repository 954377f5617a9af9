/*
 * One TextWatcher class serves text fields on many screens. The action passed to the constructor
 * picks a case in afterTextChanged, and target must be the screen object that case casts to, or
 * the cast throws a ClassCastException. Most cases turn a null editable into "", compare the text
 * with what the screen already holds, and write only when it differs, so a callback that repeats
 * the stored text changes nothing. Other cases react to any edit instead: they scroll, clear a
 * scanned code, enable a button or start an address search. beforeTextChanged and onTextChanged do
 * no work.
 */
package app.core2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import applications.CreateEmploymentHistoryViewModel;
import applications.averagesalary.CreateAverageSalaryViewModel;
import app.applications.workplace.WorkPlaceViewModel;
import app.flow2.ScannerFragment;
import app.lottie.LottieDrawableHelper;
import app.meeting2.RecordViewModel;
import app.profile.address.ChangeAddressViewModel;
import app.support.ReportingComponents;
import app.taxi.create.CreateTaxiRecordViewModel;
import app.text2.StringUtils;
import app.ui.helpers.UiHelpers;

import com.google.android.material.button.MaterialButton;

import app.zalvevel.dispatch.EmptyLists;

import logout.LogoutUseCase;

import ru.zalvevel.corpapp.core.network.api.employees.AddressesResp;
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiSzsResp;
import ru.zalvevel.corpapp.feature.applications.create_average_salary.CreateAverageSalaryFragment;
import ru.zalvevel.corpapp.feature.applications.create_employment_history.CreateEmploymentHistoryFragment;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.edit_visitor.EditVisitorFragment;
import ru.zalvevel.corpapp.feature.applications.create_work_place.CreateWorkPlaceFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.group.GroupFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.new_record.NewRecordFragment;
import ru.zalvevel.corpapp.feature.profile.change_address.ChangeAddressFragment;
import ru.zalvevel.corpapp.feature.profile.change_email.ChangeEmailFragment;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordFragment;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordRoutesFragment;
import ru.zalvevel.slp.ui.SlpCameraScannerActivity;

import support2.NullChecks;

public final class FieldTextWatcher implements TextWatcher {

    // Selects which screen's field this watcher serves
    public final int action;

    /**
     * Screen object for the chosen action, which afterTextChanged casts to the type that case
     * expects.
     */
    public final Object target;

    public FieldTextWatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    // Empty before/on text change handlers, not called anywhere
    private final void beforeEmailChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onEmailChanged(int start, int count, int after, CharSequence text) {
    }

    private final void beforeVisitorChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onVisitorChanged(int start, int count, int after, CharSequence text) {
    }

    private final void beforeWorkPlaceChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onWorkPlaceChanged(int start, int count, int after, CharSequence text) {
    }

    private final void beforeGroupChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onGroupChanged(int start, int count, int after, CharSequence text) {
    }

    private final void beforeScrollFieldChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onScrollFieldChanged(int start, int count, int after, CharSequence text) {
    }

    private final void beforeRecordChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onRecordChanged(int start, int count, int after, CharSequence text) {
    }

    private final void beforeScannerCodeChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onScannerCodeChanged(int start, int count, int after, CharSequence text) {
    }

    private final void beforeScannerInputChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onScannerInputChanged(int start, int count, int after, CharSequence text) {
    }

    private final void beforeSalaryCommentChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onSalaryCommentChanged(int start, int count, int after, CharSequence text) {
    }

    private final void beforeIssueChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onIssueChanged(int start, int count, int after, CharSequence text) {
    }

    private final void beforeEmploymentChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onEmploymentChanged(int start, int count, int after, CharSequence text) {
    }

    private final void beforeCodeChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onCodeChanged(int start, int count, int after, CharSequence text) {
    }

    private final void beforeMessageChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onMessageChanged(int start, int count, int after, CharSequence text) {
    }

    private final void beforeAddressChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onAddressChanged(int start, int count, int after, CharSequence text) {
    }

    private final void beforePurposeChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onPurposeChanged(int start, int count, int after, CharSequence text) {
    }

    private final void beforeRouteChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onRouteChanged(int start, int count, int after, CharSequence text) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String text;
        switch (this.action) {
            case 0:
                // editable.toString() is read once, and a null editable or a null text both become
                // "".
                if (editable == null || (text = editable.toString()) == null) {
                    text = "";
                }
                ChangeEmailViewModel changeEmailViewModel = ((ChangeEmailFragment) this.target).getChangeEmailViewModel();
                // Only a real change replaces newEmail and clears emailErrorData, so an error
                // shown after a click stays until the user edits the address.
                if (!text.equals(changeEmailViewModel.newEmail)) {
                    changeEmailViewModel.newEmail = text;
                    changeEmailViewModel.emailErrorData.setValue(null);
                }
                break;
            case 1:
                if (editable == null || (text = editable.toString()) == null) {
                    text = "";
                }
                MutableLiveData mutableLiveData = ((EditVisitorFragment) this.target).getEditVisitorViewModel().visitorName;
                // LiveData notifies its observers on every setValue, even for an equal value, so
                // this comparison keeps unchanged text from delivering the visitor name again.
                if (!NullChecks.areEqual(mutableLiveData.getValue(), text)) {
                    mutableLiveData.setValue(text);
                    break;
                }
                break;
            case 2:
                if (editable == null || (text = editable.toString()) == null) {
                    text = "";
                }
                // The view model comes from the fragment's lazy holder, and the name is
                // overwritten only when it differs.
                WorkPlaceViewModel workPlaceViewModel = (WorkPlaceViewModel) ((CreateWorkPlaceFragment) this.target).viewModel.getValue();
                if (!NullChecks.areEqual(workPlaceViewModel.name, text)) {
                    workPlaceViewModel.name = text;
                    break;
                }
                break;
            case 3:
                if (editable == null || (text = editable.toString()) == null) {
                    text = "";
                }
                MutableLiveData mutableLiveData2 = ((GroupFragment) this.target).getViewModel().groupNameData;
                // Same guard as for the visitor name, here for the group name LiveData.
                if (!NullChecks.areEqual(mutableLiveData2.getValue(), text)) {
                    mutableLiveData2.setValue(text);
                    break;
                }
                break;
            case 4:
                // This case ignores the text. Every edit scrolls the ScrollView to its bottom and
                // gives focus back to the EditText kept in the target.
                LogoutUseCase logoutUseCase = (LogoutUseCase) this.target;
                // 130 == View.FOCUS_DOWN
                ((ScrollView) logoutUseCase.scrollView).fullScroll(130);
                ((EditText) logoutUseCase.editText).requestFocus();
                break;
            case 5:
                if (editable == null || (text = editable.toString()) == null) {
                    text = "";
                }
                RecordViewModel recordViewModel = ((NewRecordFragment) this.target).getViewModel();
                // The record name is stored on the view model with no further call.
                if (!NullChecks.areEqual(recordViewModel.recordName, text)) {
                    recordViewModel.recordName = text;
                    break;
                }
                break;
            case 6:
                SlpCameraScannerActivity slpCameraScannerActivity = (SlpCameraScannerActivity) this.target;
                // Any edit discards a previously scanned code. For example, with code "X1" the
                // code becomes "" and the comment and confirm button are refreshed. With the code
                // already empty, neither is refreshed again.
                if (slpCameraScannerActivity.scannedCode.length() > 0) {
                    slpCameraScannerActivity.scannedCode = "";
                    slpCameraScannerActivity.updateComment();
                    slpCameraScannerActivity.updateConfirmButton();
                    break;
                }
                break;
            case 7:
                ScannerFragment scannerFragment = (ScannerFragment) this.target;
                // Same rule as the camera scanner case, applied to the fragment's currentCode.
                if (scannerFragment.currentCode.length() > 0) {
                    scannerFragment.currentCode = "";
                    scannerFragment.updateComment();
                    scannerFragment.updateConfirmButton();
                    break;
                }
                break;
            case 8:
                if (editable == null || (text = editable.toString()) == null) {
                    text = "";
                }
                CreateAverageSalaryViewModel salaryViewModel = ((CreateAverageSalaryFragment) this.target).getSalaryViewModel();
                // The comment is written only when it differs from the stored one.
                if (!NullChecks.areEqual(salaryViewModel.comment, text)) {
                    salaryViewModel.comment = text;
                    break;
                }
                break;
            // case 9 (the decompiled support-issue screen's text, no caller builds it) waits in FieldTextWatcher.2.java.
            case 10:
                if (editable == null || (text = editable.toString()) == null) {
                    text = "";
                }
                // Same change-only write for the employment-history text, with the view model
                // taken from the fragment's lazy holder.
                CreateEmploymentHistoryViewModel employmentHistoryViewModel = (CreateEmploymentHistoryViewModel) ((CreateEmploymentHistoryFragment) this.target).viewModelLazy.getValue();
                if (!NullChecks.areEqual(employmentHistoryViewModel.enteredText, text)) {
                    employmentHistoryViewModel.enteredText = text;
                    break;
                }
                break;
            case 11:
                LottieDrawableHelper lottieDrawableHelper = (LottieDrawableHelper) this.target;
                MaterialButton materialButton = (MaterialButton) lottieDrawableHelper.cache;
                // The button is enabled from the text length: "123" keeps it disabled and "1234"
                // enables it. Passing false to showFieldError clears the field error on every
                // edit.
                materialButton.setEnabled(editable.length() >= 4);
                UiHelpers.showFieldError((EditText) lottieDrawableHelper.fontMap, (TextView) lottieDrawableHelper.imageAssetsFolder, false);
                break;
            // case 12 (another version's support-chat input, no caller builds it) waits in FieldTextWatcher.2.java.
            case 13:
                ChangeAddressViewModel changeAddressViewModel = ((ChangeAddressFragment) this.target).getChangeAddressViewModel();
                // The search error flag is reset on every edit, before the text is compared.
                String query = String.valueOf(editable);
                changeAddressViewModel.searchError.setValue(Boolean.FALSE);
                // Text equal to the last searched query, or to the full address of the selected
                // item, starts no search. The second check keeps a field filled with the chosen
                // address from searching for that address again.
                if (!query.equals(changeAddressViewModel.lastQuery)) {
                    AddressesResp.Item item = (AddressesResp.Item) changeAddressViewModel.selectedAddress.getValue();
                    if (!query.equals(item != null ? item.getFullAddress() : null)) {
                        // Fewer than three characters empties the suggestions without a request,
                        // and forgets lastQuery, so the same query typed again is searched again.
                        if (query.length() < 3) {
                            changeAddressViewModel.suggestions.setValue(EmptyLists.INSTANCE);
                            changeAddressViewModel.lastQuery = "";
                        } else {
                            // For example, "Le" empties the list, while "Len" is remembered in
                            // lastQuery and pushed to queryRelay.
                            changeAddressViewModel.lastQuery = query;
                            changeAddressViewModel.queryRelay.onNext(query);
                        }
                    }
                    break;
                }
                break;
            case 14:
                if (editable == null || (text = editable.toString()) == null) {
                    text = "";
                }
                CreateTaxiRecordViewModel taxiViewModel = ((CreateTaxiRecordFragment) this.target).getViewModel();
                MutableLiveData mutableLiveData4 = taxiViewModel.purposeLiveData;
                // A changed purpose is stored and the draft saved through persistDraftAsync, and
                // unchanged text saves nothing.
                if (!NullChecks.areEqual(mutableLiveData4.getValue(), text)) {
                    mutableLiveData4.setValue(text);
                    taxiViewModel.persistDraftAsync();
                    break;
                }
                break;
            default:
                if (editable == null || (text = editable.toString()) == null) {
                    text = "";
                }
                CreateTaxiRecordViewModel routesViewModel = ((CreateTaxiRecordRoutesFragment) this.target).getRoutesViewModel();
                MutableLiveData mutableLiveData5 = routesViewModel.szsResultLiveData;
                MutableLiveData mutableLiveData6 = routesViewModel.vehicleNumberLiveData;
                // A changed vehicle number is stored first and then checked against the selected
                // result.
                if (!NullChecks.areEqual(mutableLiveData6.getValue(), text)) {
                    mutableLiveData6.setValue(text);
                    if (mutableLiveData5.getValue() != null) {
                        TaxiSzsResp taxiSzsResp = (TaxiSzsResp) mutableLiveData5.getValue();
                        // If a result is selected and its name no longer matches the text, both
                        // are cleared. For example, with a result named "A123" and typed text
                        // "A1234", szsResultLiveData becomes null and vehicleNumberLiveData
                        // becomes "".
                        if (!text.equals(taxiSzsResp != null ? taxiSzsResp.getName() : null)) {
                            mutableLiveData5.setValue(null);
                            mutableLiveData6.setValue("");
                        }
                    }
                    // The draft is saved after these updates, so after a mismatch it holds the
                    // cleared values.
                    routesViewModel.persistDraftAsync();
                    break;
                }
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Both callbacks only read the action and change nothing, so all handling happens after
        // the text has changed.
        int action = this.action;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int action = this.action;
    }
}
