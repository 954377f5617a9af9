/*
 * Click handler for the select-time screen: kind 0 logs the click and finishes the host activity,
 * and any other kind shows the delivery zones by name in a list dialog.
 */
package app.transport2;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.zalvevel.dispatch.CollectionsUtils;
import dialogs.ListDialogs;
import app.ui.helpers.UiHelpers;
import ru.zalvevel.corpapp.core.network.api.transport.DeliveryZone;
import ru.zalvevel.corpapp.feature.transport.create_records.selecttime.SelectTimeFragment;

public final class SelectTimeClickListener implements View.OnClickListener {

    public final SelectTimeFragment fragment;

    public final int kind;

    public SelectTimeClickListener(SelectTimeFragment selectTimeFragment, int i) {
        this.kind = i;
        this.fragment = selectTimeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                UiHelpers.logViewClick(view, "TransportRecSelTimeF");
                Activity activity = fragment.getActivity();
                // Without an attached activity the click only logs.
                if (activity != null) {
                    activity.finish();
                    break;
                }
                break;
            default:
                UiHelpers.logViewClick(view, "TransportRecSelTimeF");
                SelectTimeFragment selectTimeFragment = fragment;
                TransportRecSelTimeVm viewModel = selectTimeFragment.getSelectTimeViewModel();
                List<DeliveryZone> list = viewModel.deliveryZones;
                // Nothing is shown while the zones are still null.
                if (list != null) {
                    List<DeliveryZone> collection = list;
                    // The name list keeps deliveryZones order, so the index the dialog hands to
                    // SelectTimeCallback kind 1 selects the matching zone; for zones A, B, C,
                    // picking position 1 yields B.
                    ArrayList zoneNames = new ArrayList(CollectionsUtils.collectionSizeOrDefault(collection, 10));
                    for (DeliveryZone deliveryZone : collection) {
                        zoneNames.add(deliveryZone.getName());
                    }
                    ListDialogs.showListDialog(selectTimeFragment.requireActivity(), zoneNames, null, null, null, new SelectTimeCallback(selectTimeFragment, 1), 14);
                    break;
                }
                break;
        }
    }
}
