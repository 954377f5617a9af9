/*
 * Click handler whose id picks between two buttons on a GymRecordFragment, and both log the click
 * under the fragment's name first. Id 0 triggers the view model's closeEvent. Any other id builds
 * a cancel-confirmation DialogData from string resources and hands it to the view model's
 * updateState, choosing notification wording when the view model's notifyMode is set.
 */
package app.factories;

import android.view.View;

import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;

import app.draberel.LayoutUtilsKt;

import app.di2.AppBase;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.gym.record.GymRecordFragment;
import ru.zalvevel.slp.helper.StringResolver;

import app.ui.helpers.UiHelpers;

import app.flow2.DialogData;

public final class GymRecordClickListener implements View.OnClickListener {

    public final int id;

    public final GymRecordFragment fragment;

    public GymRecordClickListener(GymRecordFragment gymRecordFragment, int i2) {
        this.id = i2;
        this.fragment = gymRecordFragment;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.id;
        GymRecordFragment gymRecordFragment = this.fragment;
        switch (i2) {
            case 0:
                // A null view fails at this check, before logViewClick can run.
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "GymRecordFragment");
                LayoutUtilsKt.trigger(gymRecordFragment.getViewModel().closeEvent);
                return;
            default:
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "GymRecordFragment");
                GymRecordViewModel viewModel = gymRecordFragment.getViewModel();
                boolean z2 = viewModel.notifyMode;
                // Title and message follow the same flag: notifyMode true, which is copied from
                // the loaded record's isNotification, picks the notification variants, and false
                // picks the plain cancel variants.
                int i3 = z2 ? R.string.gym_record_notif_cancel_dialog_title : R.string.gym_record_cancel_dialog_title;
                int i4 = z2 ? R.string.gym_record_notif_cancel_dialog_message : R.string.gym_record_cancel_dialog_message;
                i0_2 dialogEvent = viewModel.updateState;
                StringResolver stringResolver = AppBase.stringResolver;
                String string = b4_2.C().a(i4);
                String string2 = b4_2.C().a(i3);
                // The resolved message is passed first and the title second, matching how string
                // and string2 were filled above.
                dialogEvent.j(new DialogData(string, string2, 0, null, null, null, null, null, 1020));
                return;
        }
    }
}
