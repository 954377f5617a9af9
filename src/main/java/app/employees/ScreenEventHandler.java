/*
 * Handles screen events for route selection, chosen by kind: 0 replaces the suggestion list shown
 * by the adapter, 1 applies a clicked suggestion by index to the route view model, and any other
 * kind cancels the dialog for a navigate-back event at most once per event object. The click
 * branch fills whichever field is active, choosing one when none is, and in mode TWO refuses an
 * address already held by the other field.
 */
package app.employees;

import ru.zalvevel.corpapp.feature.taxi.create.select_routes.TaxiSelectRouteMode;

import android.app.Dialog;

import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;

import app.di2.AppBase;
import app.lambda.TaxiAddress;
import app.util.MiscUtilsKt;

import java.util.List;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.RunOnce;
import ru.zalvevel.slp.helper.StringResolver;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenEventHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public final RouteSelectionFragment screen;

    public ScreenEventHandler(RouteSelectionFragment routeSelectionFragment, int i) {
        this.kind = i;
        this.screen = routeSelectionFragment;
    }

    private final Unit onSuggestionsChanged(List suggestions) {
        qv.a_2 logger = qv.c_2.a;
        logger.i(this.screen.tag);
        logger.e(MiscUtilsKt.concatInt(suggestions.size(), "suggestions.size="));
        MultiTypeAdapter adapter = this.screen.suggestionsAdapter;
        // The adapter's list is replaced, not merged, so it shows only the newest suggestions.
        adapter.items = suggestions;
        adapter.notifyDataChanged();
        return Unit.INSTANCE;
    }

    private final Unit onSuggestionClicked(RouteSelectionFragment fragment, int index) {
        // The index must be within the current suggestions; a null live value throws at
        // checkNotNull.
        List clickedList = (List) fragment.getRouteViewModel().suggestionsLiveData.getValue();
        Intrinsics.checkNotNull(clickedList);
        TaxiAddress suggestion = (TaxiAddress) clickedList.get(index);
        qv.a_2 logger = qv.c_2.a;
        logger.i(fragment.tag);
        logger.e("suggestion clicked: " + suggestion);
        RouteSelectionViewModel vm = fragment.getRouteViewModel();
        TaxiSelectRouteMode mode = vm.routeType;
        Integer firstField = 0;
        i0_2 activeField = vm.activeField;
        // With no active field, an empty one is chosen: mode ONE picks 0 only while selectedFrom
        // is unset, mode TWO picks 0 if selectedFrom is unset, else 1 if selectedTo is unset. If
        // no candidate is free it stays null.
        if (activeField.d() == null) {
            if (mode == TaxiSelectRouteMode.ONE && vm.selectedFrom == null) {
                activeField.j(firstField);
            } else if (mode == TaxiSelectRouteMode.TWO) {
                if (vm.selectedFrom == null) {
                    activeField.j(firstField);
                } else if (vm.selectedTo == null) {
                    activeField.j(1);
                }
            }
        }
        List list = (List) vm.suggestionsLiveData.getValue();
        Intrinsics.checkNotNull(list);
        TaxiAddress selected = (TaxiAddress) list.get(index);
        // In mode TWO, picking for field 0 the address in selectedTo, or for field 1 the one in
        // selectedFrom, posts the same-address error string to dialogState and leaves both
        // selections unchanged.
        if (mode == TaxiSelectRouteMode.TWO && ((((Integer) activeField.d()) != null && ((Integer) activeField.d()).intValue() == 0 && Intrinsics.areEqual(vm.selectedTo, selected)) || (((Integer) activeField.d()) != null && ((Integer) activeField.d()).intValue() == 1 && Intrinsics.areEqual(vm.selectedFrom, selected)))) {
            i0_2 dialogState = vm.dialogState;
            StringResolver stringResolver = AppBase.appHelper;
            String string = b4_2.C().a(R.string.taxi_route_same_address_error);
            dialogState.j(new OneShotValue(string));
        } else {
            Integer active = (Integer) activeField.d();
            // Index 0 sets the from address and 1 the to address, while a null index sets nothing
            // but still recomputes the proceed state. Example: mode ONE with selectedFrom already
            // set and no active field assigns nothing.
            if (active == null || active.intValue() != 0) {
                Integer activeSecond = (Integer) activeField.d();
                if (activeSecond != null && activeSecond.intValue() == 1) {
                    vm.selectedTo = selected;
                    // The shown text gets a trailing space after the address.
                    vm.toAddressLive.setValue(selected.address + " ");
                }
            } else {
                vm.selectedFrom = selected;
                vm.fromAddressLive.setValue(selected.address + " ");
            }
            vm.updateCanProceed();
        }
        return Unit.INSTANCE;
    }

    private final Unit onNavigateBack(RouteSelectionFragment fragment, RunOnce back) {
        // The executed flag makes a repeated delivery of the same RunOnce do nothing.
        if (!back.executed) {
            back.executed = true;
            qv.a_2 logger = qv.c_2.a;
            logger.i(fragment.tag);
            logger.e("navigateBack");
            Dialog dialog = fragment.D0;
            if (dialog != null) {
                dialog.cancel();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return onSuggestionsChanged((List) obj);
            case 1:
                return onSuggestionClicked(this.screen, ((Number) obj).intValue());
            default:
                return onNavigateBack(this.screen, (RunOnce) obj);
        }
    }
}
