/*
 * Serves the change-address view model in two roles, chosen by kind. As a Function, its apply
 * ignores kind: it flags a search error and returns an empty list, so a failed address lookup
 * yields no suggestions. As a RunAction, its run either shows the save-success dialog (kind 0) or
 * clears the loading flag (any other kind).
 */
package app.profile.address;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.measurement.StringProvider;

import app.di2.AppBase;

import app.flow2.BaseViewModel;
import app.flow2.DialogData;

import app.zalvevel.dispatch.EmptyLists;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.slp.helper.StringResolver;

import io.reactivex.functions.Function;
import actions.RunAction;

import support2.NullChecks;

public final class AddressActionRunnable implements Function, RunAction {
    public final int kind;
    public final ChangeAddressViewModel viewModel;

    public AddressActionRunnable(ChangeAddressViewModel changeAddressViewModel, int i) {
        this.kind = i;
        this.viewModel = changeAddressViewModel;
    }

    @Override
    public Object apply(Object obj) {
        Throwable it = (Throwable) obj;
        NullChecks.checkNotNullParameter(it, "it");
        // postValue can be called from any thread, which suits a fallback reached from inside the
        // search stream.
        this.viewModel.searchError.postValue(Boolean.TRUE);
        return EmptyLists.EMPTY;
    }

    @Override
    public void run() {
        int i2 = this.kind;
        BaseViewModel baseViewModel = this.viewModel;
        switch (i2) {
            case 0:
                MutableLiveData mutableLiveData = baseViewModel.successState;
                StringResolver stringResolver = AppBase.stringResolver;
                String string = StringProvider.getInstance().getString(R.string.change_address_success);
                // setValue must run on the main thread; saveAddress delivers its completion on its
                // observe scheduler before this runs.
                mutableLiveData.setValue(new DialogData(string, null, 2, null, null, null, null, null, 1018));
                return;
            default:
                // saveAddress uses this branch through kind 2.
                baseViewModel.loadingState.setValue(Boolean.FALSE);
                return;
        }
    }
}
