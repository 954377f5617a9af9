/*
 * Handles the one-argument events of the election points screen for a fragment, chosen by a fixed
 * index. Index 0 reads a record id from a OneShotValue and navigates to the record screen. Index 1
 * stores a search query in the view model and refilters. Index 2, the default, navigates to a
 * clicked point's screen. ElectionPointsContentLambda builds the instances for indices 1 and 2,
 * and both navigation cases move only while the points screen is the current destination.
 */
package app.election.points;

import android.os.Bundle;

import java.util.Locale;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.election.points.ElectionPointsFragment;
import ru.zalvevel.slp.helper.OneShotValue;

import kotlin.Unit;

import x5.u_2;
import x5.y_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One-argument callbacks chosen by index. 0 opens a record taken from a OneShotValue, 1 applies a
 * search query, and any other value opens the clicked point. Every case returns Unit.INSTANCE.
 */
public final class ElectionPointsCallbacks implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final ElectionPointsFragment fragment;

    public ElectionPointsCallbacks(ElectionPointsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (index) {
            case 0:
                {
                    // A null result from take() skips both logging and navigation. The id is read
                    // before the destination check, so an id that arrives while another
                    // destination is current is not used to navigate.
                    String recordId = (String) ((OneShotValue) o).take();
                    if (recordId != null) {
                        qv.a_2 logger = qv.c_2.a;
                        logger.i("ElectionPointsFr");
                        logger.e("navigateToRecord: ".concat(recordId));
                        y_2 navController = com.bumptech.glide.e_2.k(fragment);
                        u_2 currentEntry = navController.b.f();
                        // Navigate only while this screen is the current destination.
                        if (currentEntry != null && currentEntry.b.a == R.id.electionPointsFragment) {
                            Bundle bundle = new Bundle();
                            bundle.putString("recordId", recordId);
                            navController.a(R.id.action_electionPointsFragment_to_electionRecordFragment, bundle,
                                    null);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String query = (String) o;
                    qv.a_2 logger = qv.c_2.a;
                    logger.i("ElectionPointsFr");
                    logger.e("onQueryChanged: ".concat(query));
                    election.ElectionViewModel viewModel = fragment.getElectionViewModel();
                    // An unchanged query returns without refiltering. The raw text is compared
                    // with the stored value, which is kept lowercased with Locale.ROOT so the
                    // device locale does not matter. So "Abc" after "abc" passes the check, stores
                    // "abc" again and refilters.
                    if (!Intrinsics.areEqual(viewModel.searchQuery, query)) {
                        String lowerCase = query.toLowerCase(Locale.ROOT);
                        viewModel.searchQuery = lowerCase;
                        viewModel.updateFilteredPoints();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // This case also catches every index other than 0 and 1, and the argument must
                    // then be an ElectionPoint or the cast throws ClassCastException.
                    ElectionPoint point = (ElectionPoint) o;
                    qv.a_2 logger = qv.c_2.a;
                    logger.i("ElectionPointsFr");
                    logger.e("point clicked: " + point);
                    y_2 navController = com.bumptech.glide.e_2.k(fragment);
                    String pointId = point.id;
                    String pointName = point.name;
                    u_2 currentEntry = navController.b.f();
                    // This uses the same current-destination guard as the record case, so a click
                    // while another destination is on top only logs. Both id and name go into the
                    // bundle.
                    if (currentEntry != null && currentEntry.b.a == R.id.electionPointsFragment) {
                        Bundle bundle = new Bundle();
                        bundle.putString("pointId", pointId);
                        bundle.putString("pointName", pointName);
                        navController.a(R.id.action_electionPointsFragment_to_electionPointFragment, bundle, null);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
