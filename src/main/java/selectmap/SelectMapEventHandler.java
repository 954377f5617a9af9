/*
 * Reacts to values for the select-map screen, chosen by type. Type 0 draws a station list on the
 * map. Type 1 takes a one-shot list of stations and shows a dialog with one row per station's
 * route. Any other type takes a RunOnce event and passes R.id.createRecordsFragment to the nav
 * controller's c. Every case returns Unit.INSTANCE.
 */
package selectmap;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.dialog.DismissDialogListener;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;

import app.contacts.ActionClickListener;

import support2.x_2;

import app.dialogs.DialogFactory;

import app.transport.records.VisitTimeBinder;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.transport.Direction;
import ru.zalvevel.corpapp.core.network.api.transport.Station;
import ru.zalvevel.corpapp.feature.transport.create_records.selectmap.SelectMapFragment;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.RunOnce;

import app.ui.helpers.UiHelpers;

import util.ViewFinder;

import kotlin.Unit;

import x5.y_2;

import app.zalvevel.dispatch.o_2;
import kotlin.jvm.internal.Intrinsics;

public final class SelectMapEventHandler implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final SelectMapFragment fragment;

    public SelectMapEventHandler(SelectMapFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                {
                    List list = (List) obj;
                    SelectMapFragment selectMapFragment = this.fragment;
                    // The list is ignored while mapView is null, so stations that arrive before
                    // the map exists are not drawn by this call.
                    if (selectMapFragment.mapView != null) {
                        Intrinsics.checkNotNull(list);
                        selectMapFragment.showStations(list);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // take() may give null, and then no dialog is built and nothing is logged.
                    List list2 = (List) ((OneShotValue) obj).take();
                    if (list2 != null) {
                        qv.a_2 logger = qv.c_2.a;
                        logger.i("TransportRecSelMapF");
                        Iterable iterable = (Iterable) list2;
                        ArrayList arrayList = new ArrayList<>(o_2.o0(iterable, 10));
                        for (Station station : (Iterable<Station>) iterable) {
                            // Each station is logged as a pair of its own name and its route's
                            // name.
                            arrayList.add(new kotlin.Pair(station.getName(), station.getRoute().getName()));
                        }
                        logger.e("fewRoutesDialog: " + arrayList);
                        // objectHolder is given to every row's ActionClickListener and to the
                        // cancel button's DismissDialogListener before the dialog exists. Its
                        // field a receives the dialog only at the end.
                        x_2 objectHolder = new x_2();
                        SelectMapFragment selectMapFragment2 = this.fragment;
                        Activity activityI = selectMapFragment2.i();
                        Dialog dialogK = null;
                        View viewInflate = View.inflate(activityI, R.layout.transport_dialog_few_routes, null);
                        ViewGroup linearLayout = (LinearLayout) viewInflate.findViewById(R.id.routes);
                        for (Station station2 : (Iterable<Station>) iterable) {
                            Intrinsics.checkNotNull(linearLayout);
                            View viewInflateView = UiHelpers.inflateView(R.layout.item_map_few_routes, linearLayout);
                            // i2 tracks the id being looked up, so when one of the five views is
                            // missing, the loop falls through to the exception with that id's
                            // resource name. The checks run in the order tv_day_visit_time,
                            // tv_period_visit_time, tv_route, tv_sat_sun_visit_time,
                            // tv_visit_time.
                            int i2 = R.id.tv_day_visit_time;
                            TextView tvDayVisitTime = (TextView) ViewFinder.find(viewInflateView, R.id.tv_day_visit_time);
                            if (tvDayVisitTime != null) {
                                i2 = R.id.tv_period_visit_time;
                                TextView tvPeriodVisitTime = (TextView) ViewFinder.find(viewInflateView, R.id.tv_period_visit_time);
                                if (tvPeriodVisitTime != null) {
                                    i2 = R.id.tv_route;
                                    TextView textView = (TextView) ViewFinder.find(viewInflateView, R.id.tv_route);
                                    if (textView != null) {
                                        i2 = R.id.tv_sat_sun_visit_time;
                                        TextView tvSatSunVisitTime = (TextView) ViewFinder.find(viewInflateView, R.id.tv_sat_sun_visit_time);
                                        if (tvSatSunVisitTime != null) {
                                            i2 = R.id.tv_visit_time;
                                            TextView tvVisitTime = (TextView) ViewFinder.find(viewInflateView, R.id.tv_visit_time);
                                            if (tvVisitTime != null) {
                                                LinearLayout linearLayout2 = (LinearLayout) viewInflateView;
                                                textView.setText(station2.getRoute().getName());
                                                // Visit times are filled only for the ARRIVAL
                                                // direction, and then timeDirections must hold a
                                                // value or checkNotNull throws. For other directions
                                                // the time views keep their layout state.
                                                if (selectMapFragment2.getSelectMapViewModel().getDirection() == Direction.ARRIVAL) {
                                                    tvVisitTime.setVisibility(0);
                                                    Context contextV = selectMapFragment2.V();
                                                    Object value = selectMapFragment2.getSelectMapViewModel().timeDirections.getValue();
                                                    Intrinsics.checkNotNull(value);
                                                    VisitTimeBinder.bindVisitTimes(contextV, station2, (List) value, tvVisitTime, tvSatSunVisitTime, tvPeriodVisitTime, tvDayVisitTime);
                                                }
                                                // Each row's listener gets its own station together
                                                // with the fragment and the shared objectHolder.
                                                viewInflateView.setOnClickListener(new ActionClickListener(station2, selectMapFragment2, objectHolder, 4));
                                                linearLayout.addView(viewInflateView);
                                                // continue skips the throw below, which is reached
                                                // only when a lookup above found nothing.
                                                continue;
                                            }
                                        }
                                    }
                                }
                            }
                            String resourceName = viewInflateView.getResources().getResourceName(i2);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        ((TextView) viewInflate.findViewById(R.id.btn_cancel)).setOnClickListener(new DismissDialogListener(objectHolder, 3));
                        Activity activityI2 = selectMapFragment2.i();
                        // Without an activity from i() no dialog is made: objectHolder.a stays
                        // null and nothing is shown.
                        if (activityI2 != null) {
                            dialogK = DialogFactory.createViewDialog(activityI2, viewInflate);
                        }
                        objectHolder.a = dialogK;
                        if (dialogK != null) {
                            dialogK.show();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RunOnce event = (RunOnce) obj;
                    // The executed flag makes the event act once, so a second delivery of the same
                    // RunOnce does nothing.
                    if (!event.executed) {
                        event.executed = true;
                        qv.a_2 logger2 = qv.c_2.a;
                        logger2.i("TransportRecSelMapF");
                        logger2.e("navigateToBack");
                        y_2 navControllerK = com.bumptech.glide.e_2.k(this.fragment);
                        Intrinsics.checkNotNullParameter(navControllerK, "<this>");
                        x5.u_2 entry = navControllerK.b.f();
                        // c is called only when entry.b.a is R.id.selectMapFragment, the same
                        // guard as SelectMapClickListener type 0.
                        if (entry != null && entry.b.a == R.id.selectMapFragment) {
                            navControllerK.c(R.id.createRecordsFragment, false);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
