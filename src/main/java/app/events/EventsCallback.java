package app.events;

import kotlin.Unit;
import ru.zalvevel.corpapp.feature.events.EventsViewModel;

import kotlin.jvm.functions.Function1;

/**
 * One function class covers many EventsViewModel callbacks. caseId picks the branch and the type
 * p0 must have. Every branch returns the Unit instance.
 */
public final class EventsCallback implements Function1 {

    public final int caseId;
    public final EventsViewModel viewModel;

    public EventsCallback(EventsViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        final Unit unit = Unit.INSTANCE;
        final EventsViewModel viewModel = this.viewModel;

        switch (caseId) {
            default:
                throw new IllegalStateException(String.valueOf(caseId));
        }
    }
}
