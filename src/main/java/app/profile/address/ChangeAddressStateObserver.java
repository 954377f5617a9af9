/*
 * Carries five view-model callbacks, chosen by kind. Kind 0 turns a query into a search, 1 stores
 * the loaded profile, 2 publishes suggestions, 3 marks a save as started, and any other kind
 * forwards a save error to handleError. ChangeAddressViewModel creates kinds 0 to 2 in its
 * constructor and kinds 3 and 4 in saveAddress.
 */
package app.profile.address;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.profile.Profile;

import ru.zalvevel.corpapp.core.network.api.employees.AddressesResp;

import rxresults.FallbackResult;
import rxresults.MappedResult;

import support2.NullChecks;

public final class ChangeAddressStateObserver implements Function1 {
    public final int kind;
    public final ChangeAddressViewModel viewModel;

    public ChangeAddressStateObserver(ChangeAddressViewModel changeAddressViewModel, int i) {
        this.kind = i;
        this.viewModel = changeAddressViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ChangeAddressViewModel changeAddressViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                NullChecks.checkNotNullParameter(it, "it");
                // Each new query first clears the previous error and raises the spinner. postValue
                // is used because this runs inside the query stream, before its observeOn.
                changeAddressViewModel.searchError.postValue(Boolean.FALSE);
                changeAddressViewModel.loading.postValue(Boolean.TRUE);
                AddressSearchSource addressSearchSource = changeAddressViewModel.addressSearch;
                AddressesResp.Item item = (AddressesResp.Item) changeAddressViewModel.selectedAddress.getValue();
                AddressesResp.Item.Params params;
                String kladrId;
                // The search is narrowed to the KLADR id of the suggestion currently selected.
                // With no selection or no params, it is unscoped.
                if (item != null && (params = item.getParams()) != null) {
                    kladrId = params.getKladrId();
                } else {
                    kladrId = null;
                }
                MappedResult mappedResult = addressSearchSource.searchAddresses(5, it, kladrId);
                AddressActionRunnable addressActionRunnable = new AddressActionRunnable(changeAddressViewModel, 1);
                // The fallback is AddressActionRunnable kind 1, whose apply flags searchError and
                // returns an empty list.
                return new FallbackResult(mappedResult, addressActionRunnable, null);
            case 1:
                Profile profile = (Profile) obj;
                NullChecks.checkNotNull(profile);
                changeAddressViewModel.profile = profile;
                break;
            case 2:
                List list = (List) obj;
                // This runs after the stream's observeOn, so setValue is used. Clearing loading
                // here ends the spinner raised in kind 0.
                changeAddressViewModel.loading.setValue(Boolean.FALSE);
                changeAddressViewModel.suggestions.setValue(list);
                break;
            case 3:
                Disposable handle = (Disposable) obj;
                changeAddressViewModel.loadingState.setValue(Boolean.TRUE);
                break;
            default:
                Throwable th = (Throwable) obj;
                NullChecks.checkNotNull(th);
                changeAddressViewModel.handleError(th, false, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
