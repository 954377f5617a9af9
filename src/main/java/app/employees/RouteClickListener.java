/*
 * Click handler for the route selection dialog: kind 0 cancels the dialog and any other kind
 * confirms the picked addresses into the shared taxi record view model. Confirmation branches on
 * the ordinal of the route type: ordinal 0 either sends the point for the edit position or appends
 * one new point to the route list, and ordinal 1 sends both addresses as points 0 and 1. Results
 * go through updateRoute, routesLiveData and persistDraftAsync, and routeResult is signalled in
 * every branch.
 */
package app.employees;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.i0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRouteItem;
import app.lambda.TaxiAddress;
import app.taxi.create.CreateTaxiRecordViewModel;
import app.ui.helpers.UiHelpers;
import ru.zalvevel.slp.helper.RunOnce;
import app.draberel.LayoutUtilsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class RouteClickListener implements View.OnClickListener {
    public final int kind;

    public final RouteSelectionFragment screen;

    public RouteClickListener(RouteSelectionFragment routeSelectionFragment, int i) {
        this.kind = i;
        this.screen = routeSelectionFragment;
    }

    private final void closeDialog(View view) {
        RouteSelectionFragment fragment = this.screen;
        UiHelpers.logViewClick(view, fragment.tag);
        // D0 may be null, so cancel runs only when a Dialog is held.
        Dialog dialog = fragment.D0;
        if (dialog != null) {
            dialog.cancel();
        }
    }

    private final void confirmRoute(View view) {
        RouteSelectionFragment fragment = this.screen;
        UiHelpers.logViewClick(view, fragment.tag);
        RouteSelectionViewModel viewModel = fragment.getRouteViewModel();
        // cityId serves here as the edit position: non-null sends an item for that index through
        // updateRoute, null takes the append path.
        Integer editPosition = viewModel.cityId;
        i0_2 routeResult = viewModel.routeResult;
        CreateTaxiRecordViewModel createTaxiRecordViewModel = viewModel.session;
        // Any ordinal other than 0 or 1 reaches the default branch, which throws.
        switch (viewModel.routeType.ordinal()) {
            case 0:
                TaxiAddress it = viewModel.selectedFrom;
                // selectedFrom must be set before confirming, or checkNotNull throws
                // NullPointerException.
                Intrinsics.checkNotNull(it);
                viewModel.selectSuggestion(it);
                if (editPosition != null) {
                    TaxiAddress edited = viewModel.selectedFrom;
                    Intrinsics.checkNotNull(edited);
                    int position = editPosition;
                    // Example: edit position 2 passes updateRoute an item built with position 2;
                    // no size limit applies on this path.
                    createTaxiRecordViewModel.updateRoute(routeItem(edited, position));
                    routeResult.j(new RunOnce());
                    break;
                } else {
                    TaxiAddress added = viewModel.selectedFrom;
                    Intrinsics.checkNotNull(added);
                    // Position 0 here is provisional; the real position is set below if the point
                    // is appended.
                    TaxiRouteItem from = routeItem(added, 0);
                    i0_2 routes = createTaxiRecordViewModel.routesLiveData;
                    List current = (List) routes.d();
                    TaxiRouteItem existing;
                    String existingLabel;
                    // The compared label comes from the item E0 yields for the current list; a
                    // null list or null item leaves it null.
                    if (current != null && (existing = (TaxiRouteItem) xi.n_2.E0(current)) != null) {
                        existingLabel = existing.getAddress();
                    } else {
                        existingLabel = null;
                    }
                    // The point is appended only when its label differs and the route holds fewer than 4 points
                    boolean needAdd = false;
                    if (!Intrinsics.areEqual(existingLabel, from.getAddress())) {
                        needAdd = true;
                        if (routes.d() != null) {
                            Object value = routes.d();
                            Intrinsics.checkNotNull(value);
                            // Example: three points with a differing compared label means the
                            // point is added; four points means it is skipped even with a new
                            // label.
                            if (((List) value).size() >= 4) {
                                needAdd = false;
                            }
                        }
                    }
                    if (needAdd) {
                        List curList = (List) routes.d();
                        ArrayList updated;
                        if (curList != null) {
                            updated = (ArrayList) xi.n_2.V0((Collection) curList);
                        } else {
                            updated = new ArrayList<>();
                        }
                        // Both arms give the list size, so a list of 3 points yields position 3
                        // and an empty list 0.
                        from.setPosition(!updated.isEmpty() ? updated.size() : 0);
                        updated.add(from);
                        // The copy, not the old list, is set on routesLiveData, then the draft is
                        // persisted; a skipped point persists nothing.
                        routes.j(updated);
                        createTaxiRecordViewModel.persistDraftAsync();
                    }
                    // registerLifecycleHelper receives routeResult whether or not the point was
                    // added.
                    LayoutUtilsKt.registerLifecycleHelper(routeResult);
                    break;
                }
            case 1:
                // Both addresses must be set; each is passed to selectSuggestion before being
                // turned into a point.
                TaxiAddress first = viewModel.selectedFrom;
                Intrinsics.checkNotNull(first);
                viewModel.selectSuggestion(first);
                TaxiAddress second = viewModel.selectedTo;
                Intrinsics.checkNotNull(second);
                viewModel.selectSuggestion(second);
                TaxiAddress fromAddress = viewModel.selectedFrom;
                Intrinsics.checkNotNull(fromAddress);
                // The from address always becomes position 0 and the to address position 1, each
                // sent through updateRoute.
                TaxiRouteItem from2 = routeItem(fromAddress, 0);
                TaxiAddress toAddress = viewModel.selectedTo;
                Intrinsics.checkNotNull(toAddress);
                TaxiRouteItem to = routeItem(toAddress, 1);
                createTaxiRecordViewModel.updateRoute(from2);
                createTaxiRecordViewModel.updateRoute(to);
                routeResult.j(new RunOnce());
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The taxi form's route point for a picked address: the picker holds the decompiled
     * app.lambda.TaxiAddress, the form's TaxiRouteItem the core TaxiAddress with the same five fields.
     */
    private static TaxiRouteItem routeItem(TaxiAddress address, int position) {
        return new TaxiRouteItem(new ru.zalvevel.corpapp.core.database.dao.taxi.TaxiAddress(address.address, address.latitude, address.longitude, address.kladrId, address.comment), position);
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                closeDialog(view);
                return;
            default:
                confirmRoute(view);
                return;
        }
    }
}
