/*
 * Supplies values for SelectMapFragment, chosen by type. Type 0 builds the
 * SelectMapViewModelFactory for the screen. Any other type handles the location permission by
 * asking again or by opening the app settings.
 */
package selectmap;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.di2.ResolverHolder;


import app.transport.records.TransportViewModel;

import ru.zalvevel.corpapp.feature.transport.create_records.selectmap.SelectMapFragment;

import app.ui.helpers.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class SelectMapSupplier implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final SelectMapFragment fragment;

    public SelectMapSupplier(SelectMapFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                {
                    SelectMapFragment selectMapFragment = this.fragment;
                    // oneRoute comes from the SelectMapFragmentArgs value; it is logged as an
                    // analytics event and passed to the factory.
                    boolean oneRoute = ((SelectMapFragmentArgs) selectMapFragment.themeViewModel.getValue()).oneRoute;
                    selectMapFragment.getAnalytics().logEvent("screen opened: oneRoute=" + oneRoute, "TransportRecSelMapF");
                    ResolverHolder resolverHolder = selectMapFragment.locationHelper;
                    // locationHelper must have been filled by inject before this runs. Otherwise
                    // Kotlin's UninitializedPropertyAccessException is thrown, naming
                    // assistedFactory.
                    if (resolverHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                        throw null;
                    }
                    TransportViewModel recordsViewModel = selectMapFragment.getSelectMapViewModel();
                    return new SelectMapViewModelFactory(0, resolverHolder, recordsViewModel, oneRoute);
                }
            default:
                {
                    SelectMapFragment fragment = this.fragment;
                    // When a rationale may be shown, the permission is asked for again with
                    // request code 1, the same code the location button uses. Otherwise
                    // UiHelpers.openAppSettings is called.
                    if (fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                        fragment.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1);
                    } else {
                        UiHelpers.openAppSettings(fragment.requireContext());
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
