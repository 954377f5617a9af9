/*
 * One click handler class serves several CreateRecordsFragment buttons, chosen by type: 0 resets
 * the view model, 1 passes it an empty day-record list, 2 launches SubmitRecordsCoroutine, and any
 * other value navigates through popToIfCurrent. Every branch checks the view and logs the click
 * before acting.
 */
package app.transport.records;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.ui.helpers.UiHelpers;
import app.util2.AppUtilsKt;
import coroutines.BlockingRunner;
import support2.NullChecks;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.transport.create_records.CreateRecordsFragment;

public final class RecordsClickListener implements View.OnClickListener {

    public final int type;

    public final CreateRecordsFragment fragment;

    public RecordsClickListener(CreateRecordsFragment createRecordsFragment, int type) {
        this.type = type;
        this.fragment = createRecordsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NullChecks.checkNotNull(view);
                UiHelpers.logClick(view, "CreateTransportRecordsF");
                this.fragment.getViewModel().reset();
                return;
            case 1:
                NullChecks.checkNotNull(view);
                CreateRecordsFragment createRecordsFragment = this.fragment;
                // Unlike the other branches, this one logs under the fragment's own tag instead of
                // the fixed "CreateTransportRecordsF" string.
                UiHelpers.logClick(view, createRecordsFragment.tag);
                createRecordsFragment.getViewModel().updateDayRecords(java.util.Collections.emptyList());
                return;
            case 2:
                NullChecks.checkNotNull(view);
                UiHelpers.logClick(view, "CreateTransportRecordsF");
                TransportViewModel viewModel = this.fragment.getViewModel();
                // The coroutine runs in viewModelScope, so it is cancelled when the view model is
                // cleared, not when the fragment's view is destroyed.
                BlockingRunner.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SubmitRecordsCoroutine(viewModel, null, 0), 3);
                return;
            default:
                NullChecks.checkNotNull(view);
                UiHelpers.logClick(view, "CreateTransportRecordsF");
                AppUtilsKt.popToIfCurrent(com.bumptech.glide.e_2.k(this.fragment), R.id.action_createRecordsFragment_to_selectRouteFragment, R.id.createRecordsFragment);
                return;
        }
    }
}
