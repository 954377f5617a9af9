/*
 * Click handler for the records screen, where an action code selects the behaviour: 0 closes the
 * screen's activity, and any other value asks the records view model to refresh. Both paths log
 * the click under the fragment's tag first.
 */
package app.meeting.records;

import android.app.Activity;
import android.view.View;

import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.feature.meeting.create_record.records.RecordsFragment;

public final class RecordsClickListener implements View.OnClickListener {

    public final int action;

    public final RecordsFragment fragment;

    public RecordsClickListener(RecordsFragment recordsFragment, int i) {
        this.action = i;
        this.fragment = recordsFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                onCloseClick(v);
                break;
            default:
                onRetryClick(v);
                break;
        }
    }

    public final void onCloseClick(View v) {
        RecordsFragment recordsFragment = this.fragment;
        UiHelpers.logViewClick(v, recordsFragment.tag);
        Activity activity = recordsFragment.getActivity();
        // getActivity is null once the fragment is detached, so a late click does nothing.
        if (activity != null) {
            activity.finish();
        }
    }

    public final void onRetryClick(View v) {
        RecordsFragment recordsFragment = this.fragment;
        UiHelpers.logViewClick(v, recordsFragment.tag);
        // Starts the view model's loading coroutine with the flag set to false.
        recordsFragment.getRecordsViewModel().setRefreshing(false);
    }

}
