/*
 * Click handler for the shift record screen, whose effect is chosen by the int given to the
 * constructor. Action 0 logs the click, passes the fragment to e_2.k and calls b() on the result.
 * Every other value logs the click and posts a delete confirmation dialog through the record view
 * model.
 */
package app.sync;

import android.view.View;

import androidx.lifecycle.i0_2;

import app.di2.AppBase;
import app.flow2.BaseViewModel;
import app.flow2.DialogData;
import app.ui.helpers.UiHelpers;

import com.google.android.gms.internal.measurement.b4_2;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.wh_shifts.record.WhShiftsRecordFragment;
import ru.zalvevel.slp.helper.StringResolver;

public final class WhShiftsRecordClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the first branch; any other value, not just 1, leads to the delete
     * confirmation.
     */
    public final int action;
    public final WhShiftsRecordFragment fragment;

    public WhShiftsRecordClickListener(final WhShiftsRecordFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final WhShiftsRecordFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                UiHelpers.logViewClick(view, "WhShiftsRecordFr");
                com.bumptech.glide.e_2.k(fragment).b();
                return;
            }
            default: {
                UiHelpers.logViewClick(view, "WhShiftsRecordFr");
                // The view model is fetched from the fragment on each click rather than held by
                // this listener.
                final BaseViewModel viewModel = (WhShiftsRecordViewModel) fragment.recordViewModel.getValue();
                final i0_2 dialogEvent = viewModel.updateState;
                final StringResolver resourceHelper = AppBase.stringResolver;
                // The title, message and two button captions come from the string resources
                // attention, wh_shifts_delete_record_confirmation, yes_cancel and no_cancel,
                // resolved on each click.
                final String title = b4_2.C().a(R.string.attention);
                final String message = b4_2.C().a(R.string.wh_shifts_delete_record_confirmation);
                final String positive = b4_2.C().a(R.string.yes_cancel);
                final String negative = b4_2.C().a(R.string.no_cancel);
                // The question goes out through the view model's confirm stream (yes and no); its yes deletes the record.
                dialogEvent.j(new DialogData(message, title, 0, null, positive, negative, ((WhShiftsRecordViewModel) viewModel)::deleteRecord, null, 812));
                return;
            }
        }
    }
}
