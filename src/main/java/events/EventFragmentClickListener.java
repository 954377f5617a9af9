/*
 * Routes clicks on the event screen by an action code fixed at construction. Both branches log the
 * click under the tag EventFr. Code 0 calls e_2.k(fragment).b(). Every other code launches
 * EventRecordsSuspendLambda case 0 in the view model's scope, and that case decides between
 * cancelling, booking or subscribing.
 */
package events;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import concurrency.BlockingRunner;

import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.feature.events_records.event.EventFragment;

import support2.NullChecks;

public final class EventFragmentClickListener implements View.OnClickListener {
    public final int clickAction;
    public final EventFragment fragment;

    /**
     * i selects the onClick branch: 0 for the first action, any other value for the record action.
     */
    public EventFragmentClickListener(EventFragment eventFragment, int i) {
        this.clickAction = i;
        this.fragment = eventFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickAction) {
            case 0:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "EventFr");
                com.bumptech.glide.e_2.k(this.fragment).b();
                return;
            default:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "EventFr");
                EventsViewModel eventsViewModel = (EventsViewModel) this.fragment.viewModelLazy.getValue();
                BlockingRunner.launch(ViewModelKt.getViewModelScope(eventsViewModel), null, null, new EventRecordsSuspendLambda(eventsViewModel, null, 0), 3);
                return;
        }
    }
}
