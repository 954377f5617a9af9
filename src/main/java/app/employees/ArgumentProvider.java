/*
 * Lazy value supplier for the route selection screen, chosen by kind: 0 reads the edit position
 * from the fragment arguments, 1 reads the route mode, and any other kind builds the view model
 * factory. The factory is built from the fragment's session holder, its shared taxi record view
 * model, the route mode and the edit position.
 */
package app.employees;

import ru.zalvevel.corpapp.feature.taxi.create.select_routes.TaxiSelectRouteMode;

import analytics.AnalyticsTracker;

import app.taxi.create.CreateTaxiRecordViewModel;

public final class ArgumentProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final RouteSelectionFragment screen;

    public ArgumentProvider(RouteSelectionFragment routeSelectionFragment, int i) {
        this.kind = i;
        this.screen = routeSelectionFragment;
    }

    private final Integer readEditPosition(RouteSelectionFragment fragment) {
        // -1 is the default when ARG_EDIT_POS is absent, and any negative value becomes null.
        // Example: a stored 2 gives 2, a missing key gives null.
        int intExtra = fragment.requireArguments().getInt("ARG_EDIT_POS", -1);
        Integer position = intExtra;
        return intExtra < 0 ? null : position;
    }

    private final TaxiSelectRouteMode readMode(RouteSelectionFragment fragment) {
        String name = fragment.requireArguments().getString("ARG_MODE", null);
        // ARG_MODE must be present and spell a constant name exactly, or valueOf throws.
        return TaxiSelectRouteMode.valueOf(name);
    }

    private final TaxiViewModelFactory createFactory(RouteSelectionFragment fragment) {
        AnalyticsTracker.log(fragment.getAnalytics(), "screen opened: " + ((Integer) fragment.ownerLazy.getValue()), fragment.tag, 4);
        app.di2.ConfigHolder2 configHolder2 = fragment.sessionHolder;
        CreateTaxiRecordViewModel sharedViewModel = (CreateTaxiRecordViewModel) fragment.sharedViewModel.getValue();
        TaxiSelectRouteMode mode = (TaxiSelectRouteMode) fragment.routeTypeLazy.getValue();
        Integer editPosition = (Integer) fragment.ownerLazy.getValue();
        // sessionHolder is filled by HiltFragment's injection on attach, so this branch must run
        // after the fragment is attached.
        return new TaxiViewModelFactory(configHolder2, sharedViewModel, mode, editPosition, 0);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return readEditPosition(this.screen);
            case 1:
                return readMode(this.screen);
            default:
                return createFactory(this.screen);
        }
    }
}
