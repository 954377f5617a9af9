/*
 * Reacts to values published for the map fragment, with the kind chosen at construction. Kind 0
 * draws a list of markers, kind 1 shows a dialog for choosing one of several election points, and
 * any other kind opens the screen of one point. Every branch returns Unit and works on the
 * fragment given at construction. The default kind expects a OneShotValue, the wrapper
 * ElsaLorClickListener stores in navigateToPoint.
 */
package elsalor;

import android.os.Bundle;

import app.cart.DialogCancelListener;

import dialogs.ListDialogs;

import election.ElectionDataItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.election.map.ElsaLorFragment;
import ru.zalvevel.slp.helper.OneShotValue;

import app.coroutine2.CoroutineBody;

import kotlin.Unit;

import x5.u_2;
import x5.y_2;

import app.zalvevel.dispatch.o_2;

public final class ElsaLorObserver implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ElsaLorFragment fragment;

    public ElsaLorObserver(ElsaLorFragment elsaLorFragment, int kind) {
        this.kind = kind;
        this.fragment = elsaLorFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ElsaLorFragment elsaLorFragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    List list = (List) obj;
                    // Markers arriving while mapView is null are dropped, not kept for later; a
                    // null list fails the check before showMarkers.
                    if (elsaLorFragment.mapView != null) {
                        Intrinsics.checkNotNull(list);
                        elsaLorFragment.showMarkers(list);
                    }
                    return unit;
                }
            case 1:
                {
                    List it = (List) obj;
                    qv.a_2 logger = qv.c_2.a;
                    logger.e(q8.j_2.x(logger, "ElsaLorFr", "showSelectPointDialog: ", it));
                    // A null list is logged and then ignored, with no dialog.
                    if (it != null) {
                        Iterable iterable = (Iterable) it;
                        ArrayList items = new ArrayList<>(o_2.o0(iterable, 10));
                        for (ElectionDataItem point : (Iterable<ElectionDataItem>) iterable) {
                            // Builds one label per point, in list order, from the
                            // election_point_selection_item string with the point's name and free
                            // places, so dialog position i names element i of the list also handed
                            // to CoroutineBody.
                            items.add(elsaLorFragment.getString(R.string.election_point_selection_item, point.pointName, Integer.valueOf(point.freePlaces)));
                        }
                        ListDialogs.showListDialog(elsaLorFragment.requireContext(), items, null, null, null, new CoroutineBody(9, elsaLorFragment, it), 14)
                                .setOnCancelListener(new DialogCancelListener(4, elsaLorFragment));
                    }
                    return unit;
                }
            default:
                {
                    // take yields the point only on first delivery, so a
                    // delivered event does not navigate a second time.
                    ElectionDataItem point = (ElectionDataItem) ((OneShotValue) obj).take();
                    if (point != null) {
                        qv.a_2 logger = qv.c_2.a;
                        logger.i("ElsaLorFr");
                        logger.e("navigateToPoint: " + point);
                        // The selection is cleared even when the destination check below then
                        // prevents navigation.
                        elsaLorFragment.getMapViewModel().selectedMarker.j(null);
                        y_2 navController = com.bumptech.glide.e_2.k(elsaLorFragment);
                        String pointId = point.pointId;
                        String pointName = point.pointName;
                        // pointId and pointName go into the bundle under those keys; if either is
                        // null, checkNotNullParameter throws before any navigation.
                        Intrinsics.checkNotNullParameter(pointId, "pointId");
                        Intrinsics.checkNotNullParameter(pointName, "pointName");
                        Intrinsics.checkNotNullParameter(navController, "<this>");
                        // Navigate only while the map is still the current destination
                        u_2 destination = navController.b.f();
                        if (destination != null && destination.b.a == R.id.elsaLorFragment) {
                            Bundle bundle = new Bundle();
                            bundle.putString("pointId", pointId);
                            bundle.putString("pointName", pointName);
                            navController.a(R.id.action_elsaLorFragment_to_electionPointFragment, bundle, null);
                        }
                    }
                    return unit;
                }
        }
    }
}
