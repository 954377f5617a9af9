/*
 * Observer callback for the records screen that decides which of its three main views is visible
 * and drives the pull-to-refresh spinner. The action code picks the input: 0 expects a LoadState
 * and any other value a Boolean refreshing flag. The views come from the ComponentHolder, whose
 * second, third and fifth slots are cast to the swipe layout, a linear layout and a progress bar.
 */
package app.meeting.records;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.continuation.CoroutineUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import app.log.LogProvider;
import app.log.Logger;
import ru.zalvevel.slp.network.LoadState;
import kotlin.Unit;
import app.viewholder.ComponentHolder;

import ru.zalvevel.corpapp.feature.meeting.create_record.records.RecordsFragment;

public final class RecordsStateObserver implements Function1 {

    public final int action;

    public final RecordsFragment fragment;

    public final ComponentHolder binding;

    public RecordsStateObserver(RecordsFragment recordsFragment, ComponentHolder componentHolder, int i) {
        this.action = i;
        this.fragment = recordsFragment;
        this.binding = componentHolder;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.action) {
            case 0:
                return onLoadState((LoadState) param);
            default:
                return onRefreshing((Boolean) param);
        }
    }

    public final Unit onLoadState(LoadState param) {
        Logger logger = LogProvider.logger;
        logger.tag(this.fragment.tag);
        logger.debug("loadState=" + param);
        // Ordinal 0 shows only the progress bar, 1 only the swipe layout and 2 only the linear
        // layout. Each branch sets all three views, so none stays visible from an earlier state.
        int ordinal = param.ordinal();
        ComponentHolder componentHolder = this.binding;
        if (ordinal != 0) {
            if (ordinal == 1) {
                ((SwipeRefreshLayout) componentHolder.second).setVisibility(0);
                ((LinearLayout) componentHolder.third).setVisibility(8);
                ((ProgressBar) componentHolder.fifth).setVisibility(8);
            } else {
                if (ordinal != 2) {
                    // Any LoadState constant past ordinal 2 is unhandled and ends in this
                    // exception.
                    throw new NoWhenBranchMatchedException();
                }
                ((SwipeRefreshLayout) componentHolder.second).setVisibility(8);
                ((LinearLayout) componentHolder.third).setVisibility(0);
                ((ProgressBar) componentHolder.fifth).setVisibility(8);
            }
        } else {
            ((SwipeRefreshLayout) componentHolder.second).setVisibility(8);
            ((LinearLayout) componentHolder.third).setVisibility(8);
            ((ProgressBar) componentHolder.fifth).setVisibility(0);
        }
        return Unit.INSTANCE;
    }

    public final Unit onRefreshing(Boolean param) {
        Logger logger = LogProvider.logger;
        // The refreshing value goes into the message helper together with the logger and the tag.
        logger.debug(CoroutineUtils.formatBooleanObjectMessage(logger, this.fragment.tag, "refreshing=", param));
        ((SwipeRefreshLayout) this.binding.second).setRefreshing(param.booleanValue());
        // Unboxing in the line above throws NullPointerException if a null flag is delivered.
        return Unit.INSTANCE;
    }

}
