package selectmap;

import analytics.AnalyticsTracker;

import app.di2.ResolverHolder;

import l5.x_2;
import l5.z_2;

import records.CreateRecordsViewModel;

import ru.zalvevel.corpapp.feature.transport.create_records.selectmap.SelectMapFragment;

import app.ui.helpers.UiHelpers;

/**
 * Type 0 builds the view model factory. Any other type handles the fine location permission.
 */
public final class SelectMapSupplier implements kj.a_2 {
    public final int type;
    public final SelectMapFragment fragment;

    public SelectMapSupplier(SelectMapFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        switch (this.type) {
            case 0:
                {
                    SelectMapFragment selectMapFragment = this.fragment;
                    boolean oneRoute = ((SelectMapFragmentArgs) selectMapFragment.themeViewModel.getValue()).oneRoute;
                    AnalyticsTracker.log(selectMapFragment.getAnalytics(), "screen opened: oneRoute=" + oneRoute, "TransportRecSelMapF", 4);
                    ResolverHolder resolverHolder = selectMapFragment.assistedFactory;
                    // The factory is never built without an injected assistedFactory; a null value
                    // stops here.
                    if (resolverHolder == null) {
                        lj.l_2.l("assistedFactory");
                        throw null;
                    }
                    CreateRecordsViewModel recordsViewModel = selectMapFragment.getSelectMapViewModel();
                    return new SelectMapViewModelFactory(0, resolverHolder, recordsViewModel, oneRoute);
                }
            default:
                {
                    x_2 fragment = this.fragment;
                    z_2 host = fragment.v;
                    // Without a host the check is false, and the app settings screen opens instead
                    // of a permission request.
                    if (host != null ? e4.c_2.f(host.j, "android.permission.ACCESS_FINE_LOCATION") : false) {
                        // Request code 1 matches the request made from the location button in
                        // SelectMapClickListener.
                        fragment.S(1, new String[]{"android.permission.ACCESS_FINE_LOCATION"});
                    } else {
                        UiHelpers.openAppSettings(fragment.V());
                    }
                    return wi.z_2.a;
                }
        }
    }
}
