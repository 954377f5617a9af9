/*
 * Handles clicks for three map-screen buttons, chosen by the kind given at construction. Kind 0
 * leaves the map screen through popBackStackIfCurrent, kind 1 acts on the selected marker, and any
 * other kind moves to the user's location or asks for the fine-location permission. Every kind
 * first logs the click under the tag ElsaLorFr. Kind 1 writes only to the view model's
 * selectPointDialog or navigateToPoint and leaves the dialog or navigation to whatever observes
 * those values.
 */
package elsalor;

import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.election.map.ElsaLorFragment;
import ru.zalvevel.slp.helper.OneShotValue;

import app.ui.helpers.UiHelpers;

import app.zalvevel.dispatch.n_2;

public final class ElsaLorClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1 takes the location branch.
     */
    public final int kind;
    public final ElsaLorFragment fragment;

    public ElsaLorClickListener(ElsaLorFragment elsaLorFragment, int kind) {
        this.kind = kind;
        this.fragment = elsaLorFragment;
    }

    @Override
    public final void onClick(View v2) {
        List list;
        int kind = this.kind;
        ElsaLorFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNull(v2);
                UiHelpers.logViewClick(v2, "ElsaLorFr");
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(fragment), R.id.elsaLorFragment);
                return;
            case 1:
                Intrinsics.checkNotNull(v2);
                UiHelpers.logViewClick(v2, "ElsaLorFr");
                ElsaLorViewModel viewModel = fragment.getMapViewModel();
                MapMarker marker = (MapMarker) viewModel.selectedMarker.d();
                // A missing selection, or a marker whose points list is null, ends the click with
                // no effect.
                if (marker != null) {
                    list = marker.points;
                } else {
                    list = null;
                }
                // An empty list is not larger than 1, so it also reaches the navigation branch and
                // is handed to n_2.x0.
                if (list != null) {
                    // Several points share the address: let the user choose one
                    if (list.size() > 1) {
                        viewModel.selectPointDialog.j(list);
                        return;
                    } else {
                        // Otherwise the list goes straight to navigation, wrapped in a OneShotValue so
                        // the observer acts on it only once.
                        viewModel.navigateToPoint.j(new OneShotValue(n_2.x0(list)));
                        return;
                    }
                }
                return;
            default:
                Intrinsics.checkNotNull(v2);
                UiHelpers.logViewClick(v2, "ElsaLorFr");
                // Without a map view nothing happens, not even the permission request.
                if (fragment.mapView != null) {
                    // A result of 0 leads to moveToMyLocation; any other result requests the
                    // permission with request code 1, the same code ElsaLorDelegate uses.
                    if (f4.d_2.a(fragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        fragment.moveToMyLocation();
                        return;
                    } else {
                        fragment.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1);
                        return;
                    }
                }
                return;
        }
    }
}
