/*
 * Handles clicks on the select-stop screen, with the constructor's type choosing the action. Each
 * click checks the view and passes it to logViewClick with the TransportRecSelStopF tag; types 0
 * and 1 then hand backEvent to registerLifecycleHelper, type 2 opens the map screen, and any other
 * type asks the shared view model to refresh.
 */
package app.transport;

import android.os.Bundle;
import android.view.View;

import app.draberel.LayoutUtilsKt;
import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.transport.create_records.selectstop.SelectStopFragment;

import support2.NullChecks;

import x5.u_2;
import x5.y_2;

public final class SelectStopClickListener implements View.OnClickListener {

    public final int type;

    public final SelectStopFragment fragment;

    public SelectStopClickListener(SelectStopFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SelectStopFragment selectStopFragment = this.fragment;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "TransportRecSelStopF");
                LayoutUtilsKt.registerLifecycleHelper(selectStopFragment.getStopViewModel().backEvent);
                break;
            // Identical to type 0; only the type number differs.
            case 1:
                SelectStopFragment selectStopFragment2 = this.fragment;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "TransportRecSelStopF");
                LayoutUtilsKt.registerLifecycleHelper(selectStopFragment2.getStopViewModel().backEvent);
                break;
            case 2:
                SelectStopFragment selectStopFragment3 = this.fragment;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "TransportRecSelStopF");
                y_2 findNavController = com.bumptech.glide.e_2.k(selectStopFragment3);
                NullChecks.checkNotNullParameter(findNavController, "<this>");
                u_2 currentBackStackEntry = findNavController.b.f();
                // Opens the map only while this screen is the current destination.
                if (currentBackStackEntry != null && currentBackStackEntry.b.a == R.id.selectStopFragment) {
                    Bundle bundle = new Bundle();
                    // The map destination receives oneRoute set to true in its argument bundle.
                    bundle.putBoolean("oneRoute", true);
                    findNavController.a(R.id.action_selectStopFragment_to_selectMapFragment, bundle, null);
                    break;
                }
                // When another destination is current, the click is logged but nothing else
                // happens.
                break;
            default:
                SelectStopFragment selectStopFragment4 = this.fragment;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "TransportRecSelStopF");
                // Any type outside 0 to 2 lands here, so an unknown type refreshes the data
                // instead of doing nothing.
                selectStopFragment4.getSharedViewModel().refreshData();
                break;
        }
    }
}
