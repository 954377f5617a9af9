/*
 * Wraps a dialog confirmation callback for EventsViewModel: when invoked it launches an
 * EventRecordActionJob in the view model's scope and returns Unit. Index 0 starts the job with
 * code 2 and is used by the cancel-record dialog. Any other index starts it with code 1 and is
 * used by the subscription dialog, as wired in EventRecordsSuspendLambda.
 */
package events;

import androidx.lifecycle.ViewModelKt;

import coroutines.BlockingRunner;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class EventFragmentLambda implements Function0 {
    public final int index;
    public final EventsViewModel fragment;

    public EventFragmentLambda(EventsViewModel eventsViewModel, int i) {
        this.index = i;
        this.fragment = eventsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                EventsViewModel eventsViewModel = this.fragment;
                BlockingRunner.launch(ViewModelKt.getViewModelScope(eventsViewModel), null, null, new EventRecordActionJob(eventsViewModel, null, 2), 3);
                return Unit.INSTANCE;
            default:
                EventsViewModel eventsViewModel2 = this.fragment;
                BlockingRunner.launch(ViewModelKt.getViewModelScope(eventsViewModel2), null, null, new EventRecordActionJob(eventsViewModel2, null, 1), 3);
                return Unit.INSTANCE;
        }
    }
}
