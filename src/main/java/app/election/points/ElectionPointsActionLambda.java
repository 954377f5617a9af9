/*
 * Runs one parameterless action of the election points screen against a fragment, chosen by the
 * index fixed at construction. ElectionPointsContentLambda builds one instance for each of indices
 * 0 to 3 and hands them to the screen as its refresh, retry, FAB and back handlers.
 */
package app.election.points;

import android.app.Activity;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.election.points.ElectionPointsFragment;

import kotlin.Unit;

/**
 * No-argument actions chosen by index: 0 refresh, 1 retry, 2 FAB to the map, and any other value
 * back. Every case returns Unit.INSTANCE.
 */
public final class ElectionPointsActionLambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final ElectionPointsFragment fragment;

    public ElectionPointsActionLambda(ElectionPointsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                {
                    qv.a_2 logger = qv.c_2.a;
                    logger.i("ElectionPointsFr");
                    logger.e("onRefreshAction");
                    election.ElectionViewModel viewModel = fragment.getElectionViewModel();
                    // Refresh raises the refreshing flag, which the screen hands to its
                    // pull-to-refresh container, before reloading. Retry raises loading instead,
                    // and the screen shows its loading indicator for that flag only while no
                    // points list is present.
                    viewModel.refreshing.j(Boolean.TRUE);
                    viewModel.loadPoints();
                    break;
                }
            case 1:
                {
                    qv.a_2 logger = qv.c_2.a;
                    logger.i("ElectionPointsFr");
                    logger.e("onRetryLoadClick");
                    election.ElectionViewModel viewModel = fragment.getElectionViewModel();
                    viewModel.loading.j(Boolean.TRUE);
                    viewModel.loadPoints();
                    break;
                }
            case 2:
                {
                    qv.a_2 logger = qv.c_2.a;
                    logger.i("ElectionPointsFr");
                    logger.e("fab clicked");
                    app.util2.AppUtilsKt.popToIfCurrent(com.bumptech.glide.e_2.k(fragment),
                            R.id.action_electionPointsFragment_to_elsaLorFragment, R.id.electionPointsFragment);
                    break;
                }
            // Index 3, the back action built by ElectionPointsContentLambda, lands here, as would
            // any other unexpected index.
            default:
                {
                    qv.a_2 logger = qv.c_2.a;
                    logger.i("ElectionPointsFr");
                    logger.e("onNavigationBackClick");
                    // When this call returns null, nothing is finished and only the log lines
                    // remain.
                    Activity activity = fragment.i();
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
