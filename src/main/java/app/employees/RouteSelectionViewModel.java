/*
 * Holds the state of the route picker: which input is active, the chosen start and end addresses,
 * the suggestion list and whether the user may proceed. Text edits arrive through searchAddress,
 * focus changes through selectField, cancel taps through clearSelection and picks through
 * selectSuggestion, and each of these writes LiveData that the screen observes. updateCanProceed
 * derives canProceed from selectedFrom and selectedTo, so those two fields decide readiness.
 * Searches run as AddressesLoader coroutines in viewModelScope, with searchJob holding the latest
 * one.
 */
package app.employees;

import ru.zalvevel.corpapp.feature.taxi.create.select_routes.TaxiSelectRouteMode;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import wj.a0_2;
import wj.k1_2;
import wj.k1_2;

import app.base.ui.BaseErrorHandler;
import app.coroutines.SuspendBlock;
import kotlin.NoWhenBranchMatchedException;
import app.lambda.TaxiAddress;
import app.lambda.TaxiRepository;
import app.profile.address.AddressSearchSource;
import app.taxi.create.CreateTaxiRecordViewModel;

public final class RouteSelectionViewModel extends BaseErrorHandler {
    public final CreateTaxiRecordViewModel session;
    public final TaxiSelectRouteMode routeType;
    public final Integer cityId;
    public final AddressSearchSource addressSource;
    public final TaxiRepository dao;
    public final MutableLiveData fromAddressLive;
    public final MutableLiveData toAddressLive;
    /**
     * Index of the focused input, 0 for from and 1 for to; searchAddress ignores all input while
     * it holds null.
     */
    public final i0_2 activeField;
    public final MutableLiveData suggestionsLiveData;
    public final MutableLiveData canProceed;
    public final i0_2 routeResult;
    /**
     * Cleared by clearSelection(0) or by a from-field edit whose trimmed text no longer matches
     * this address, which also drops canProceed.
     */
    public TaxiAddress selectedFrom;
    public TaxiAddress selectedTo;
    /**
     * Republished as-is when the active field has no selection, on short queries and on clears;
     * searchAddress itself never changes its contents.
     */
    public ArrayList suggestions;
    public k1_2 searchJob;

    public RouteSelectionViewModel(final CreateTaxiRecordViewModel session, final TaxiSelectRouteMode routeType, final Integer cityId, final AddressSearchSource addressSource, final TaxiRepository dao) {
        super();
        Intrinsics.checkNotNullParameter(dao, "taxiDao");
        this.session = session;
        this.routeType = routeType;
        this.cityId = cityId;
        this.addressSource = addressSource;
        this.dao = dao;
        this.suggestions = new ArrayList<TaxiAddress>();
        this.fromAddressLive = new MutableLiveData();
        this.toAddressLive = new MutableLiveData();
        this.activeField = new i0_2();
        this.suggestionsLiveData = new MutableLiveData();
        // Starts as FALSE so observers get a value before any selection exists.
        this.canProceed = new MutableLiveData(Boolean.FALSE);
        this.routeResult = new i0_2();
        // Launches a coroutine in viewModelScope at construction; that scope is cancelled when the
        // view model is cleared.
        a0_2.x(ViewModelKt.getViewModelScope(this), null, null, new SuspendBlock(this, null, 13), 3);
    }

    public final void clearSelection(final int n) {
        switch (n) {
            case 0: {
                this.fromAddressLive.setValue(null);
                this.selectedFrom = null;
                break;
            }
            case 1: {
                this.toAddressLive.setValue(null);
                this.selectedTo = null;
                break;
            }
        }
        // Runs for any n, even one that clears nothing, so the current list and readiness are
        // republished every time.
        this.suggestionsLiveData.setValue(this.suggestions);
        this.updateCanProceed();
    }

    public final void searchAddress(final String s) {
        final boolean b = this.activeField.getValue() != null;
        if (!b) {
            return;
        }
        final Integer value = (Integer) this.activeField.getValue();
        // An edit whose trimmed text equals the selected address's trimmed text keeps the
        // selection: address "Elm St 5 " and text " Elm St 5" both trim to "Elm St 5", so the
        // method returns and no search starts.
        if (value != null && value == 0 && this.selectedFrom != null) {
            final String string = StringsKt.trim((CharSequence)s).toString();
            final TaxiAddress selectedFrom = this.selectedFrom;
            String string2;
            if (selectedFrom != null) {
                final String address = selectedFrom.address;
                if (address != null) {
                    string2 = StringsKt.trim((CharSequence)address).toString();
                }
                else {
                    string2 = null;
                }
            }
            else {
                string2 = null;
            }
            final boolean equal = Intrinsics.areEqual((Object)string, (Object)string2);
            if (equal) {
                return;
            }
        }
        final Integer value2 = (Integer) this.activeField.getValue();
        if (value2 != null && value2 == 1 && this.selectedTo != null) {
            final String string3 = StringsKt.trim((CharSequence)s).toString();
            final TaxiAddress selectedTo = this.selectedTo;
            String string4;
            if (selectedTo != null) {
                final String address2 = selectedTo.address;
                if (address2 != null) {
                    string4 = StringsKt.trim((CharSequence)address2).toString();
                }
                else {
                    string4 = null;
                }
            }
            else {
                string4 = null;
            }
            final boolean equal2 = Intrinsics.areEqual((Object)string3, (Object)string4);
            if (equal2) {
                return;
            }
        }
        // Any other edit discards the active field's selection before searching, so readiness
        // drops until a new suggestion is picked.
        final Integer value3 = (Integer) this.activeField.getValue();
        if (value3 != null && value3 == 0) {
            this.selectedFrom = null;
        }
        else {
            final Integer value4 = (Integer) this.activeField.getValue();
            if (value4 != null && value4 == 1) {
                this.selectedTo = null;
            }
        }
        this.updateCanProceed();
        // Queries under 6 characters after trimming send no request. "Elm 5" has 5, so it cancels
        // any pending search and republishes the current list. Longer queries are searched with the
        // untrimmed text.
        if (StringsKt.trim((CharSequence)s).toString().length() < 6) {
            final k1_2 searchJob = this.searchJob;
            if (searchJob != null) {
                searchJob.b(null);
            }
            this.suggestionsLiveData.setValue((Object)this.suggestions);
        }
        else {
            final k1_2 searchJob = this.searchJob;
            if (searchJob != null) {
                searchJob.b(null);
            }
            // Storing the job lets the next keystroke stop it before a new one starts, so only one
            // search launched here is live at a time.
            this.searchJob = a0_2.x(ViewModelKt.getViewModelScope(this), null, null, new AddressesLoader(this, s, null), 3);
        }
    }

    public final void selectField(final int n) {
        final Integer value = (Integer) this.activeField.getValue();
        // Refocusing the same field returns early, so repeated focus events do not republish the
        // list.
        if (value != null && value == n) {
            return;
        }
        this.activeField.setValue(n);
        // The stored list is shown only when the newly focused field has no selection; focusing
        // field 1 with selectedTo already set changes activeField but leaves the list as it was.
        if ((n == 0 && this.selectedFrom == null) || (n == 1 && this.selectedTo == null)) {
            this.suggestionsLiveData.setValue((Object)this.suggestions);
        }
    }

    /**
     * The address is saved to the history asynchronously in viewModelScope, not before this method returns.
     */
    public final void selectSuggestion(final TaxiAddress taxiAddress) {
        a0_2.x(ViewModelKt.getViewModelScope(this), null, null, new SuspendBlock(this, taxiAddress, null, 14), 3);
    }

    /**
     * Ordinal 0 needs only "from" and ordinal 1 needs both "from" and "to". Any other ordinal
     * throws NoWhenBranchMatchedException, so a new route type needs a case here.
     */
    public final void updateCanProceed() {
        final int ordinal = this.routeType.ordinal();
        boolean ready = false;
        switch (ordinal) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case 0: {
                if (this.selectedFrom != null) {
                    ready = true;
                }
                break;
            }
            case 1: {
                if (this.selectedFrom != null && this.selectedTo != null) {
                    ready = true;
                }
                break;
            }
        }
        final Boolean b = ready;
        // LiveData.setValue must run on the main thread, so every method here that reaches it,
        // including searchAddress, selectField and clearSelection, must be called from the main
        // thread.
        this.canProceed.setValue((Object)b);
    }
}
