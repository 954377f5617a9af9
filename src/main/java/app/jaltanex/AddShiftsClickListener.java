/*
 * Handles two buttons of the record screen, chosen by kind. Kind 0 logs the click and calls a
 * helper on the fragment; any other value logs the click and posts a delete-confirmation dialog to
 * the view model's updateState.
 */
package app.jaltanex;

import android.view.View;

import androidx.lifecycle.i0_2;

import app.async.FactorySupplier;
import app.di2.AppBase;
import app.flow2.DialogData;
import app.ui.helpers.UiHelpers;

import com.google.android.gms.internal.measurement.b4_2;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.addition_shifts.record.AddShiftsRecordFragment;
import ru.zalvevel.slp.helper.StringResolver;

public final class AddShiftsClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final AddShiftsRecordFragment fragment;

    public AddShiftsClickListener(final AddShiftsRecordFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        final int kind = this.kind;
        final AddShiftsRecordFragment fragment = this.fragment;
        StringResolver helper;
        switch (kind) {
            case 0:
                // The view must be non-null before logging; a null view throws here instead of
                // being logged.
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "AddShiftsRecordFr");
                com.bumptech.glide.e_2.k(fragment).b();
                break;
            default:
                final View v = view;
                Intrinsics.checkNotNull(v);
                UiHelpers.logViewClick(v, "AddShiftsRecordFr");
                // Reads the fragment's lazily provided view model, so the fragment must be able to
                // supply it by the time the click arrives.
                final AddShiftsRecordViewModel vm = (AddShiftsRecordViewModel) fragment.viewModel.getValue();
                final i0_2 dialogs = vm.updateState;

                helper = AppBase.appHelper;
                // The message, title and both button texts come from string resources.
                // FactorySupplier kind 14 wraps the view model, and 812 is passed on as given.
                final DialogData dialog = new DialogData(b4_2.C().a(R.string.add_shifts_delete_record_confirmation), b4_2.C().a(R.string.attention), 0, null, b4_2.C().a(R.string.yes_cancel), b4_2.C().a(R.string.no_cancel), new FactorySupplier(14, vm), null, 812);

                dialogs.j(dialog);
                break;
        }
    }
}
