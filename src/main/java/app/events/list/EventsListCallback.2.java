package app.events.list;

import app.draberel.LayoutUtilsKt;
import app.listing.HeaderItem;
import java.util.List;

/**
 * The rest of EventsListCallback: variant 0 (a header click) and the default (the item list).
 * Nothing constructs EventsListCallback (its only holder, this package's EventsRecordsAdapter, is built by nothing);
 * they read the built EventsListFragment's private adapter and a getListViewModel() it does not have (the built
 * fragment submits its list and handles header clicks itself). They go back into invoke(): the default's body in place
 * of its throw, variant 0 as the empty `case 0:` after case 1 with the header handling after the switch.
 */
public final class EventsListCallback {

    public final Object invoke(Object obj) {
        switch (variant) {
            default:
                List items = (List) obj;
                Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.buildWithList(logger, "EventsListFr", "items=", items));
                this.fragment.adapter.submitList(items);
                return Unit.INSTANCE;
            // Empty case leaves the switch, so variant 0 runs the header handling below it.
            case 0:
        }
        HeaderItem headerItem = (HeaderItem) obj;
        NullChecks.checkNotNullParameter(headerItem, "item");
        Logger logger3 = LogProvider.logger;
        logger3.tag("EventsListFr");
        logger3.log("header clicked: " + headerItem);
        EventsListViewModel eventsListViewModel = this.fragment.getListViewModel();
        // Must be set before rebuilding, because rebuildItems reads the clicked header and then
        // clears it.
        eventsListViewModel.expandedHeader = headerItem;
        eventsListViewModel.rebuildItems();
        return Unit.INSTANCE;
    }
}
