/*
 * Handles two buttons of the events list screen: variant 0 logs the click and finishes the host
 * activity, and any other variant logs it and starts loading the list again.
 */
package app.events.list;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.ui.helpers.UiHelpers;

import concurrency.BlockingRunner;

import ru.zalvevel.corpapp.feature.events_records.events.EventsListFragment;

import support2.NullChecks;

public final class EventsListClickListener implements View.OnClickListener {
    public final int variant;
    public final EventsListFragment fragment;

    public EventsListClickListener(EventsListFragment eventsListFragment, int n) {
        this.variant = n;
        this.fragment = eventsListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "EventsListFr");
                Activity activity = this.fragment.getActivity();
                // getActivity is null when the fragment is detached; the click is then only
                // logged.
                if (activity != null) {
                    activity.finish();
                }
                break;
            default:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "EventsListFr");
                EventsListViewModel eventsListViewModel = this.fragment.getListViewModel();
                // Launches the same RecordsLoader in the view model's scope that the view model's
                // constructor launches, so loading runs again and is cancelled together with the
                // view model.
                BlockingRunner.launch(ViewModelKt.getViewModelScope(eventsListViewModel), null, null, new RecordsLoader(eventsListViewModel, null, 0), 3);
        }
    }
}
