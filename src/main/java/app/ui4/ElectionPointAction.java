/*
 * Supplies three zero-argument callbacks for the election point fragment, chosen by caseIndex.
 * Case 0 builds the view model factory from the injected component reference, the pointId in the
 * navigation arguments and the shared points view model. Case 1 logs and reloads the point's
 * intervals, and any other index logs and pops the back stack. ElectionPointContent creates
 * instances with index 1 for refresh and 2 for back.
 */
package app.ui4;

import kotlin.Unit;
import app.di2.ComponentRefO;
import election.ElectionViewModel;
import kotlin.jvm.functions.Function0;
import support2.NullChecks;
import logging.LogProvider;
import logging.Logger;
import app.util2.AppUtilsKt;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.election.point.ElectionPointFragment;
import app.filter.ViewModelFactory;

public final class ElectionPointAction implements Function0 {
    public final int caseIndex;
    public final ElectionPointFragment fragment;

    public ElectionPointAction(ElectionPointFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // Case 0 needs the injected reference, so it must run after injection; while the
                // field is still null the code goes to the uninitialized-property report for
                // "assistedFactory" instead.
                ComponentRefO componentRef = this.fragment.viewModelFactory;
                if (componentRef != null) {
                    String string = ((ElectionPointFragmentArgs) this.fragment.viewModelDelegate.getValue()).pointId;
                    return new ViewModelFactory(componentRef, string, (ElectionViewModel) this.fragment.pointsViewModelDelegate.getValue(), 4);
                }
                NullChecks.throwUninitializedPropertyAccess("assistedFactory");
                throw null;

            case 1: {
                Logger logger = LogProvider.logger;
                logger.tag("ElectionPointFr");
                logger.log("onRefreshAction");
                // Refresh only starts the reload, and the screen picks up new data by observing
                // the view model's intervalItems and isLoading.
                this.fragment.getPointViewModel().loadIntervals();
                break;
            }
            default: {
                Logger logger = LogProvider.logger;
                logger.tag("ElectionPointFr");
                logger.log("onNavigationBackClick");
                // The pop is tied to the electionPointFragment destination id rather than popping
                // whatever screen is on top.
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(this.fragment), R.id.electionPointFragment);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
