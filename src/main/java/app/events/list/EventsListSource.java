/*
 * Supplies the host activity's ViewModel owner parts so the events list fragment can obtain
 * activity-scoped view models: variant 0 returns the activity's ViewModelStore, 1 its default
 * creation extras, any other value its default factory. requireActivity throws when the fragment
 * is not attached.
 */
package app.events.list;

import ru.zalvevel.corpapp.feature.events_records.events.EventsListFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EventsListSource extends Lambda implements Function0 {
    public final int variant;
    public final EventsListFragment fragment;

    public EventsListSource(EventsListFragment eventsListFragment, int n) {
        super(0);
        this.variant = n;
        this.fragment = eventsListFragment;
    }
    
    @Override
    public final Object invoke() {

        switch (variant) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

}
