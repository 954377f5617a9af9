/*
 * Copies typed text into one of the view model's query LiveData and asks for a refresh. Mode 0
 * writes getNumberQuery and any other mode writes getStatusQuery. Only afterTextChanged acts; the
 * other callbacks do nothing.
 */
package app.applications;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.CreateJalraVioFragment;

import support2.NullChecks;

public final class CreateJalraVioTextWatcher implements TextWatcher {
    /**
     * 0 selects the organization field; any other value selects the visit target.
     */
    public final int mode;
    public final CreateJalraVioFragment fragment;

    public CreateJalraVioTextWatcher(CreateJalraVioFragment createJalraVioFragment, int i) {
        this.mode = i;
        this.fragment = createJalraVioFragment;
    }

    private final void beforeOrganizationChanged(int i, int i1, int i2, CharSequence sequence) {}

    private final void onOrganizationChanged(int i, int i1, int i2, CharSequence sequence) {}

    private final void beforeVisitTargetChanged(int i, int i1, int i2, CharSequence sequence) {}

    private final void onVisitTargetChanged(int i, int i1, int i2, CharSequence sequence) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0: {
                String r2;
                // A null Editable is treated as empty text, so this path never writes null into
                // the LiveData.
                if (editable == null || (r2 = editable.toString()) == null) {
                    r2 = "";
                }
                ApplicationsViewModel viewModel = this.fragment.getApplicationsViewModel();
                MutableLiveData organization = viewModel.getNumberQuery();
                // The write and the refresh happen only when the text differs. Setting identical
                // text, for example from code, causes neither a LiveData update nor a refresh.
                if (!NullChecks.areEqual(organization.getValue(), r2)) {
                    organization.setValue(r2);
                    ApplicationsViewModel.refresh(viewModel, null, 2);
                }
                return;
            }
            default: {
                String r2;
                if (editable == null || (r2 = editable.toString()) == null) {
                    r2 = "";
                }
                ApplicationsViewModel viewModel = this.fragment.getApplicationsViewModel();
                MutableLiveData visitTarget = viewModel.getStatusQuery();
                // Same guard as mode 0, applied to the visit-target field.
                if (!NullChecks.areEqual(visitTarget.getValue(), r2)) {
                    visitTarget.setValue(r2);
                    ApplicationsViewModel.refresh(viewModel, null, 2);
                }
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int mode = this.mode;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int mode = this.mode;
    }
}
