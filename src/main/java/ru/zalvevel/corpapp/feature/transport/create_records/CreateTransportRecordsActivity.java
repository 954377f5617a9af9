/*
 * Hosts the transport-record creation flow in a fragment container and keeps the user's selections
 * in a lazily created TransportViewModel across activity recreation. injectDependencies fills the
 * services once, onCreate inflates the container and logs the screen, then either restores zone,
 * time directions, route, station and dates from saved state or, on a fresh start, seeds the
 * selected date from DateStorage, and ends by refreshing data. onSaveInstanceState writes the same
 * keys, skipping null or empty values, so each key must match between the two methods.
 */
package ru.zalvevel.corpapp.feature.transport.create_records;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import app.base.ui.BaseActivity;

import app.zalvevel.dispatch.CollectionsUtils;
import kotlin.collections.ArraysKt;

import app.ui.container.FragmentContainerHolder;

import app.di2.AppComponent;
import app.di2.AppGraph;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.listing.ActivityActionDispatcher;



import app.transport.records.ActivityFunction;
import app.transport.records.RecordsMarker;
import app.transport.records.TransportViewModel;

import ru.zalvevel.corpapp.R;

import app.storage.DateStorage;

import support2.NullChecks;
import support2.Reflection;

import calendar.DayAdapter;

public final class CreateTransportRecordsActivity extends BaseActivity {
    public final ViewModelLazy viewModel$delegate;
    public DateStorage memoryStorage;
    public FragmentContainerHolder binding;
    /**
     * Guards injectDependencies so its body runs at most once, even when it is called again.
     */
    public boolean injected = false;

    public static final int INITIAL_STATE = 0;

    public CreateTransportRecordsActivity() {
        super();
        addOnContextAvailableListener(new ActivityActionDispatcher(this, 9));
        ActivityFunction factoryProducer = new ActivityFunction(this, 0);

        // The view model is created on the first getViewModel call and reused for the rest of the
        // activity's life.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TransportViewModel.class), new ActivityFunction(this, 1), factoryProducer, new ActivityFunction(this, 2));
    }

    @Override
    public final View getContentView() {
        // binding is assigned in onCreate; asking for the content view before that throws an
        // uninitialized-property error.
        FragmentContainerHolder requireBinding = this.binding;
        if (requireBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        FragmentContainerView fragmentContainerView = requireBinding.container;
        NullChecks.requireNotNullExpression(fragmentContainerView, "getRoot(...)");
        return fragmentContainerView;
    }

    @Override
    public final x5.y_2 getNavigationController() {
        return nj.a_2.q(this, R.id.nav_host_create_transport_records);
    }

    @Override
    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            AppComponent appComponent = ((AppGraph) (RecordsMarker) generatedComponent()).component;
            this.analytics = (Analytics) appComponent.analyticsProvider.get();
            this.appUpdater = (DayAdapter) appComponent.appUpdaterProvider.get();
            this.feedbackHelper = appComponent.createCommonRepository();
            // memoryStorage must be injected before onCreate reaches its fresh-start branch, which
            // throws if it is still null.
            this.memoryStorage = (DateStorage) appComponent.dateStorageProvider.get();
        }
    }

    public final TransportViewModel getViewModel() {
        return (TransportViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent; the root of this layout must be a FragmentContainerView or
        // the cast below fails.
        View view = layoutInflater.inflate(R.layout.activity_create_transport_records, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        FragmentContainerView fragmentContainerView = (FragmentContainerView) view;
        this.binding = new FragmentContainerHolder(fragmentContainerView);
        setContentView(fragmentContainerView);
        getAnalytics().logEvent("screen opened", "CreateTransportRecordsActivity");
        // A non-null bundle means the activity is being recreated; each value is restored only if
        // its key exists, because onSaveInstanceState omits null values.
        if (savedInstanceState != null) {
            String string = savedInstanceState.getString("SELECTED_DELIVERY_ZONE_UUID");
            if (string != null) {
                // The delivery-zone value goes into lastStationUuid, the same field
                // onSaveInstanceState reads for this key.
                getViewModel().lastStationUuid = string;
            }
            String[] stringArray = savedInstanceState.getStringArray("SELECTED_TIME_DIRECTIONS_UUIDS");
            if (stringArray != null) {
                TransportViewModel viewModel = getViewModel();
                // The directions are always stored as a fallback. They are filtered right away
                // only when memoryStore already holds the time directions.
                List list = viewModel.fallbackDirections = ArraysKt.toList(stringArray);
                if (viewModel.memoryStore.participants != null) {
                    viewModel.filterTimeDirections(list);
                }
            }
            String string2 = savedInstanceState.getString("SELECTED_ROUTE_UUID");
            if (string2 != null) {
                getViewModel().selectedRouteUuid = string2;
            }
            String string3 = savedInstanceState.getString("SELECTED_STATION_UUID");
            if (string3 != null) {
                // The station is restored through the fallback setter, while saving reads it back
                // through getStationUuid.
                getViewModel().setFallbackStationUuid(string3);
            }
            String[] stringArray2 = savedInstanceState.getStringArray("SELECTED_DATES");
            if (stringArray2 != null) {
                TransportViewModel viewModel2 = getViewModel();
                // Each string is parsed with LocalDate.parse, which accepts the ISO format that
                // LocalDate.toString writes in onSaveInstanceState; a string in another format
                // would throw DateTimeParseException.
                ArrayList arrayList = new ArrayList(stringArray2.length);
                int length = stringArray2.length;
                int i = 0;
                while (i < length) {
                    arrayList.add(LocalDate.parse(stringArray2[i]));
                    i++;
                }
                viewModel2.updateDayRecords(arrayList);
            }
        } else {
            TransportViewModel viewModel3 = getViewModel();
            DateStorage dateStorage = this.memoryStorage;
            if (dateStorage == null) {
                NullChecks.throwUninitialized("memoryStorage");
                throw null;
            }
            // On a fresh start the selected date is taken from the current value held by
            // dateSubject.
            viewModel3.selectedDate = (LocalDate) dateStorage.dateSubject.getValue();
        }
        // Runs in both branches and only after restoration, so the refresh sees the restored
        // selections.
        getViewModel().refreshData();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        NullChecks.requireNotNullParam(outState, "outState");
        String deliveryZoneUuid = getViewModel().lastStationUuid;
        if (deliveryZoneUuid != null) {
            outState.putString("SELECTED_DELIVERY_ZONE_UUID", deliveryZoneUuid);
        }
        // The time directions are saved only when the view model returns a non-null list.
        List list = getViewModel().getTimeDirectionUuids();
        if (list != null) {
            outState.putStringArray("SELECTED_TIME_DIRECTIONS_UUIDS", (String[]) list.toArray(new String[0]));
        }
        String selectedRouteUuid = getViewModel().selectedRouteUuid;
        if (selectedRouteUuid != null) {
            outState.putString("SELECTED_ROUTE_UUID", selectedRouteUuid);
        }
        String stationUuid = getViewModel().getStationUuid();
        if (stationUuid != null) {
            outState.putString("SELECTED_STATION_UUID", stationUuid);
        }
        List selectedDates = getViewModel().getSelectedDates();
        // An empty date list is turned into null so no SELECTED_DATES key is written; with zero
        // dates selected, onCreate then skips updateDayRecords.
        if (selectedDates.isEmpty()) {
            selectedDates = null;
        }
        if (selectedDates != null) {
            List list2 = selectedDates;
            ArrayList arrayList = new ArrayList(CollectionsUtils.sizeOrDefault(list2, 10));
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                arrayList.add(((LocalDate) it.next()).toString());
            }
            outState.putStringArray("SELECTED_DATES", (String[]) arrayList.toArray(new String[0]));
        }
        // The base class is called after the selections are written into the bundle.
        super.onSaveInstanceState(outState);
    }
}
