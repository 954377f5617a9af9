/*
 * Function1 callback for the certificates screen with two behaviors chosen by action. Action 0
 * takes a LoadState, logs it, and makes exactly one of the progress bar, the swipe-refresh layout
 * or the error group visible. Any other action takes a Boolean, logs it, and sets the
 * swipe-refresh spinner. Both return Unit.INSTANCE.
 */
package app.certificates;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ru.zalvevel.slp.network.LoadState;

import torsatix.BirthdaysSettingsBinding;

import app.draberel.LayoutUtilsKt;

import logging.Logger;
import logging.LogProvider;

import kotlin.NoWhenBranchMatchedException;

public final class CertificatesStateObserver implements Function1 {
    /**
     * 0 selects the LoadState branch; every other value selects the refreshing branch.
     */
    public final int action;
    public final BirthdaysSettingsBinding binding;

    public CertificatesStateObserver(BirthdaysSettingsBinding birthdaysSettingsBinding, int i) {
        this.action = i;
        this.binding = birthdaysSettingsBinding;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0: {
                LoadState state = (LoadState) obj;
                Logger logger = LogProvider.logger;
                logger.tag("CertificatesFr");
                logger.log("loadState=" + state);
                // Branching on ordinal ties the visible view to LoadState's declaration order, so
                // reordering its constants changes which view shows, and an ordinal past 2 throws
                // NoWhenBranchMatchedException. Visibility 0 is View.VISIBLE and 8 is View.GONE,
                // so hidden views take no layout space.
                int ordinal = state.ordinal();
                BirthdaysSettingsBinding binding = this.binding;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // only the error group is visible
                        ((ProgressBar) binding.g).setVisibility(8);
                        ((SwipeRefreshLayout) binding.b).setVisibility(8);
                        ((Group) binding.d).setVisibility(0);
                    } else {
                        // only the content is visible
                        ((ProgressBar) binding.g).setVisibility(8);
                        ((SwipeRefreshLayout) binding.b).setVisibility(0);
                        ((Group) binding.d).setVisibility(8);
                    }
                } else {
                    // only the progress bar is visible
                    ((ProgressBar) binding.g).setVisibility(0);
                    ((SwipeRefreshLayout) binding.b).setVisibility(8);
                    ((Group) binding.d).setVisibility(8);
                }
                return Unit.INSTANCE;
            }
            default: {
                // setRefreshing takes a primitive boolean, so a null value here throws
                // NullPointerException on unboxing.
                Boolean refreshing = (Boolean) obj;
                Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.buildWithString(logger, "CertificatesFr", "refreshing=", refreshing));
                // Action 0 sets this same binding.b view to GONE in the progress and error states,
                // and the spinner set here then does not show.
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.binding.b;
                refreshLayout.setRefreshing(refreshing);
                return Unit.INSTANCE;
            }
        }
    }
}
