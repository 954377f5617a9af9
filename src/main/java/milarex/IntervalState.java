package milarex;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.logging.LogProvider;
import app.logging.Logger;

import ru.zalvevel.corpapp.feature.restaurant.record.item.MilaRexItemFragment;

/**
 * The restaurant record item screen's pull-to-refresh (kind 24, the one its screen builds): the
 * record is fetched again through the view model's use case.
 */
public final class IntervalState implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final MilaRexItemFragment fragment;

    public IntervalState(int kind, MilaRexItemFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        Logger logger = LogProvider.LOGGER;
        logger.tag("MilaRexItemFr");
        logger.debug("refresher swiped");
        this.fragment.getRecordViewModel().subscribeRecord();
    }
}
