/*
 * Handles two click actions on the employment-history screen, chosen by kind, and logs every click
 * under the same tag first. Kind 0 pops this screen. Any other kind posts a confirmation dialog to
 * the view model's updateState.
 */
package applications;

import android.view.View;

import androidx.lifecycle.i0_2;

import app.di2.AppBase;

import app.flow2.DialogData;

import app.ui.helpers.UiHelpers;

import app.util2.AppUtilsKt;

import com.google.android.gms.internal.measurement.b4_2;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_employment_history.CreateEmploymentHistoryFragment;
import ru.zalvevel.slp.helper.StringResolver;

public final class EmploymentHistoryClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateEmploymentHistoryFragment fragment;

    public EmploymentHistoryClickListener(CreateEmploymentHistoryFragment createEmploymentHistoryFragment, int i) {
        this.kind = i;
        this.fragment = createEmploymentHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        StringResolver stringResolver;
        int i = this.kind;
        CreateEmploymentHistoryFragment createEmploymentHistoryFragment = this.fragment;
        switch (i) {
            case 0:
                // A null view fails here, before anything is logged.
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateEmploymentHistFr");
                // This screen's destination id is passed together with the value the fragment
                // yields, so the pop is bound to this screen.
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(createEmploymentHistoryFragment), R.id.createEmploymentHistoryFragment);
                break;
            default:
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateEmploymentHistFr");
                // The view model is resolved through viewModelLazy at click time. The dialog goes
                // to its updateState live data rather than straight to the screen.
                i0_2 mutableLiveData = ((CreateEmploymentHistoryViewModel) createEmploymentHistoryFragment.viewModelLazy.getValue()).updateState;
                stringResolver = AppBase.appHelper;
                // The strings are resolved on every click. The numeric arguments 1 and 936 are
                // passed through unchanged.
                mutableLiveData.j(new DialogData(
                        b4_2.C().a(R.string.applications_employment_history_confirmation),
                        b4_2.C().a(R.string.attention),
                        1,
                        null,
                        b4_2.C().a(R.string.applications_yes_create),
                        b4_2.C().a(R.string.cancel),
                        null,
                        null,
                        936
                ));
                break;
        }
    }
}
