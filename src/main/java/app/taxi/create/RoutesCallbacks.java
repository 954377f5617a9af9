/*
 * Carries out the route screen's actions as one Function1 whose index picks the action. The
 * actions are: opening the route picker for a tapped or added point, system back, pushing a new
 * route list into the MultiItemAdapter, one-shot navigation to the passengers step, and removing a
 * point. Positions index the view model's routesLiveData value and are read with List.get first,
 * so an out-of-range position throws even where the action would then do nothing. Removal edits
 * that LiveData and calls persistDraftAsync; only index 3 writes the adapter's items.
 */
package app.taxi.create;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import backpress.BackPressedCallback;
import app.draberel.LayoutUtilsKt;
import app.zalvevel.dispatch.CollectionUtils;
import ru.zalvevel.corpapp.feature.taxi.create.select_routes.TaxiSelectRouteMode;
import app.employees.RouteSelectionFragment;
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRouteItem;
import app.quiz.MultiItemAdapter;
import androidx.core.os.BundleKt;
import converters.WorkTypeConverters;
import kotlin.jvm.functions.Function1;
import logging.LogProvider;
import logging.Logger;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordRoutesFragment;
import ru.zalvevel.slp.helper.RunOnce;
import support2.NullChecks;
import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Routes counterpart of PassengersCallbacks. Indices 0, 1 and the default take an Integer
 * position, 2 a BackPressedCallback, 3 a List and 4 a RunOnce. Every branch returns
 * Unit.INSTANCE.
 */
public final class RoutesCallbacks implements Function1 {
    public final int index;
    public final CreateTaxiRecordRoutesFragment fragment;

    public RoutesCallbacks(CreateTaxiRecordRoutesFragment createTaxiRecordRoutesFragment, int i) {
        this.index = i;
        this.fragment = createTaxiRecordRoutesFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        CreateTaxiRecordRoutesFragment createTaxiRecordRoutesFragment = this.fragment;
        switch (this.index) {
            case 0:
                int intValue = (Integer) p0;
                List<TaxiRouteItem> value = (List<TaxiRouteItem>) createTaxiRecordRoutesFragment.getRoutesViewModel().routesLiveData.getValue();
                NullChecks.checkNotNull(value);
                TaxiRouteItem indexedSuggestion = value.get(intValue);
                Logger companion = LogProvider.logger;
                companion.log(LayoutUtilsKt.logAndBuildWithInt(companion, createTaxiRecordRoutesFragment.tag, "routeAdapter.onItemClicked: pos=", intValue, "; ").append(indexedSuggestion).toString());
                // A tap on position 0 or 1 opens the picker in TWO mode with no edit position. A
                // tap on position 3 opens it in ONE mode with ARG_EDIT_POS set to 3. The looked-up
                // item is used only in the log line.
                if (intValue < 2) {
                    TaxiSelectRouteMode routeMode = TaxiSelectRouteMode.ONE;
                    RouteSelectionFragment routeSelectionFragment = new RouteSelectionFragment();
                    routeSelectionFragment.setArguments(BundleKt.bundleOf(new Pair("ARG_MODE", "TWO")));
                    routeSelectionFragment.show(createTaxiRecordRoutesFragment.getParentFragmentManager(), "SelectRoute");
                } else {
                    TaxiSelectRouteMode routeMode2 = TaxiSelectRouteMode.ONE;
                    RouteSelectionFragment routeSelectionFragment2 = new RouteSelectionFragment();
                    Bundle bundle = BundleKt.bundleOf(new Pair("ARG_MODE", "ONE"));
                    bundle.putInt("ARG_EDIT_POS", intValue);
                    routeSelectionFragment2.setArguments(bundle);
                    routeSelectionFragment2.show(createTaxiRecordRoutesFragment.getParentFragmentManager(), "SelectRoute");
                }
                return unit;
            case 1:
                int intValue2 = (Integer) p0;
                List<TaxiRouteItem> value2 = (List<TaxiRouteItem>) createTaxiRecordRoutesFragment.getRoutesViewModel().routesLiveData.getValue();
                NullChecks.checkNotNull(value2);
                TaxiRouteItem indexedSuggestion2 = value2.get(intValue2);
                Logger companion2 = LogProvider.logger;
                companion2.log(LayoutUtilsKt.logAndBuildWithInt(companion2, createTaxiRecordRoutesFragment.tag, "routeAdapter.onAddClicked: pos=", intValue2, "; ").append(indexedSuggestion2).toString());
                // Adding opens the picker in ONE mode without ARG_EDIT_POS, unlike a tap on a
                // point past position 1. The item read at the position is used only for logging.
                TaxiSelectRouteMode routeMode3 = TaxiSelectRouteMode.ONE;
                RouteSelectionFragment routeSelectionFragment3 = new RouteSelectionFragment();
                routeSelectionFragment3.setArguments(BundleKt.bundleOf(new Pair("ARG_MODE", "ONE")));
                routeSelectionFragment3.show(createTaxiRecordRoutesFragment.getParentFragmentManager(), "SelectRoute");
                return unit;
            case 2:
                NullChecks.checkNotNullParameter((BackPressedCallback) p0, "$this$addCallback");
                Logger companion3 = LogProvider.logger;
                companion3.tag(createTaxiRecordRoutesFragment.tag);
                companion3.log("system back pressed");
                // As on the passengers screen, system back is forwarded to the view model's
                // loadEmployees.
                createTaxiRecordRoutesFragment.getRoutesViewModel().loadEmployees();
                return unit;
            case 3:
                List list = (List) p0;
                NullChecks.checkNotNullParameter(list, "route");
                Logger companion4 = LogProvider.logger;
                // A null list throws at the parameter check. Otherwise the list replaces the
                // adapter's items whole, and notifyDataSetChanged rebinds every row.
                companion4.log(LayoutUtilsKt.buildWithList(companion4, createTaxiRecordRoutesFragment.tag, "route=", list));
                MultiItemAdapter routeAdapter = createTaxiRecordRoutesFragment.routeAdapter;
                routeAdapter.items = list;
                routeAdapter.notifyDataSetChanged();
                return unit;
            case 4:
                RunOnce runOnce = (RunOnce) p0;
                // navigate only once per event
                if (!runOnce.executed) {
                    // executed is set before navigating, so a second delivery of the same RunOnce
                    // skips the navigation even if navigate itself leads back into this callback.
                    runOnce.executed = true;
                    Logger companion6 = LogProvider.logger;
                    companion6.tag(createTaxiRecordRoutesFragment.tag);
                    companion6.log("navigateNext");
                    com.bumptech.glide.e_2.k(createTaxiRecordRoutesFragment)
                            .navigate(R.id.action_createTaxiRecordRoutesFragment_to_createTaxiRecordPassengersFragment, null, null);
                }
                return unit;
            default:
                int intValue3 = (Integer) p0;
                List<TaxiRouteItem> value3 = (List<TaxiRouteItem>) createTaxiRecordRoutesFragment.getRoutesViewModel().routesLiveData.getValue();
                NullChecks.checkNotNull(value3);
                TaxiRouteItem indexedSuggestion3 = value3.get(intValue3);
                Logger companion5 = LogProvider.logger;
                companion5.log(LayoutUtilsKt.logAndBuildWithInt(companion5, createTaxiRecordRoutesFragment.tag, "routeAdapter removeClicked: pos=", intValue3, "; ").append(indexedSuggestion3).toString());
                CreateTaxiRecordViewModel viewModel = createTaxiRecordRoutesFragment.getRoutesViewModel();
                MutableLiveData mutableLiveData = viewModel.routesLiveData;
                List<TaxiRouteItem> value4 = (List<TaxiRouteItem>) mutableLiveData.getValue();
                // Removal needs at least three points: with two points, or a null list, nothing
                // changes, so this branch never drops the route below two. With four points,
                // removing position 2 leaves three points renumbered 0, 1 and 2 through
                // setPosition.
                if ((value4 != null ? value4.size() : 0) >= 3) {
                    List<TaxiRouteItem> value5 = (List<TaxiRouteItem>) mutableLiveData.getValue();
                    NullChecks.checkNotNull(value5);
                    ArrayList asMutableList = CollectionUtils.asMutableList((Collection) value5);
                    asMutableList.remove(intValue3);
                    // renumber the remaining route points
                    int i = 0;
                    for (Object obj : asMutableList) {
                        int i2 = i + 1;
                        if (i < 0) {
                            WorkTypeConverters.throwIndexOverflow();
                            throw null;
                        }
                        ((TaxiRouteItem) obj).setPosition(i);
                        i = i2;
                    }
                    // setValue publishes the new list object, and persistDraftAsync runs after it.
                    // The i < 0 check can trip only if the counter overflows past
                    // Integer.MAX_VALUE.
                    mutableLiveData.setValue(asMutableList);
                    viewModel.persistDraftAsync();
                }
                return unit;
        }
    }
}
