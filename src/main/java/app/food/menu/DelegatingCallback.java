/*
 * Adapts one wrapped target to three callback shapes from RxJava and AndroidX, choosing the cast
 * from caseId. accept passes each item to the target's invoke and drops the result; apply rejects
 * a null item, invokes the target and casts the result to String for id 0 or List otherwise.
 * onRefresh treats the target as an EventsFragment and asks its view model to refresh. Each branch
 * casts without checking, so the id given at construction must match the target's type for the
 * role in use.
 */
package app.food.menu;

import java.util.List;

import app.coroutines.UnaryAction;

import app.continuations.DispatchLambda;

import app.zalvevel.dispatch.ActionDispatcher;

import app.events.EventsCallback;
import app.events.EventsUpdater;
import ru.zalvevel.corpapp.feature.events.EventsViewModel;
import app.events.MultiCaseFunction;


import kotlin.jvm.internal.Intrinsics;

import logging.LogProvider;
import logging.Logger;

import app.movement.ui.CompositeLambda;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import ru.zalvevel.corpapp.feature.events.EventsFragment;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

// Forwards to the wrapped target chosen by caseId.
public final class DelegatingCallback implements Consumer, Function, OnRefreshListener {
    /**
     * Selects the cast in accept and apply; onRefresh ignores it. In accept, ids 0, 2, 7, 8, 19,
     * 23, 26, 29 and above, and negatives all reach default.
     */
    public final int caseId;
    /**
     * Held as Object; a mismatched id and target fail with ClassCastException only when the
     * callback is called.
     */
    public final Object target;

    public DelegatingCallback(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        // For example caseId 4 casts the target to EventsUpdater and calls invoke(obj); whatever
        // it returns is discarded.
        switch (this.caseId) {
            case 1:
                ((CompositeLambda) this.target).invoke(obj);
                return;
            case 3:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 4:
                ((EventsUpdater) this.target).invoke(obj);
                return;
            case 5:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 6:
                ((EventsUpdater) this.target).invoke(obj);
                return;
            case 9:
                ((EventsUpdater) this.target).invoke(obj);
                return;
            case 10:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 11:
                ((EventsUpdater) this.target).invoke(obj);
                return;
            case 12:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 13:
                ((EventsUpdater) this.target).invoke(obj);
                return;
            case 14:
                ((EventsUpdater) this.target).invoke(obj);
                return;
            case 15:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 16:
                ((EventsUpdater) this.target).invoke(obj);
                return;
            case 17:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 18:
                ((EventsUpdater) this.target).invoke(obj);
                return;
            case 20:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 21:
                ((EventsUpdater) this.target).invoke(obj);
                return;
            case 22:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 24:
                ((EventsUpdater) this.target).invoke(obj);
                return;
            case 25:
                ((EventsUpdater) this.target).invoke(obj);
                return;
            case 27:
                ((MultiCaseFunction) this.target).invoke(obj);
                return;
            case 28:
                ((EventsCallback) this.target).invoke(obj);
                return;
            // Every unlisted id ends here and needs a MultiCaseFunction target.
            default:
                ((MultiCaseFunction) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Each branch checks the item for null before the call and names it p0 in the thrown
        // exception.
        switch (this.caseId) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Only id 0 yields a String; every other id casts the result to List.
                return (String) ((ActionDispatcher) this.target).invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) ((DispatchLambda) this.target).invoke(obj);
            case 7:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) ((CompositeLambda) this.target).invoke(obj);
            case 8:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) ((UnaryAction) this.target).invoke(obj);
            case 19:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) ((EventsUpdater) this.target).invoke(obj);
            // Id 19 and all unlisted ids cast to EventsUpdater, so default behaves exactly like
            // case 19.
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) ((EventsUpdater) this.target).invoke(obj);
        }
    }

    @Override
    public void onRefresh() {
        // The target must be an EventsFragment here whatever caseId holds.
        EventsFragment eventsFragment = (EventsFragment) this.target;
        Logger logger = LogProvider.logger;
        // Logs the swipe under the EventsFragment tag on the shared logger, then forwards the
        // refresh to the fragment's EventsViewModel.
        logger.tag("EventsFragment");
        logger.log("refresher swiped");
        EventsViewModel eventsViewModel = eventsFragment.getEventsViewModel();
        eventsViewModel.onRefreshRequested();
    }
}
