/*
 * Handles clicks for two controls of the calendar screen, picked by action: 0 leaves the calendar
 * destination, and any other value reloads the shifts. Both branches log the click with the
 * "NorleTiaCalendarFr" tag before acting.
 */
package app.calendar;

import android.view.View;

import app.ui.helpers.UiHelpers;

import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.wh_employee.calendar.NorleTiaCalendarFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarClickListener implements View.OnClickListener {

    public final int action;

    public final NorleTiaCalendarFragment fragment;

    public CalendarClickListener(NorleTiaCalendarFragment norleTiaCalendarFragment, int newAction) {
        this.action = newAction;
        this.fragment = norleTiaCalendarFragment;
    }

    @Override
    public final void onClick(View view) {

        // Only 0 is tested, so 1 and any other value, for example 7, all take the reload branch.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "NorleTiaCalendarFr");
                NorleTiaCalendarFragment norleTiaCalendarFragment = this.fragment;
                // popBackStackIfCurrent gets the result of e_2.k for this fragment together with
                // the calendar destination id.
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(norleTiaCalendarFragment), R.id.norleTiaCalendarFragment);
                return;

            default:
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "NorleTiaCalendarFr");
                NorleTiaCalendarFragment norleTiaCalendarFragment2 = this.fragment;
                // The view model is taken from the fragment at click time, so each click uses its
                // current one.
                CalendarViewModel viewModel = norleTiaCalendarFragment2.getCalendarViewModel();
                // The placeholder is hidden and progress shown before the reload. true shows the
                // error and the placeholder again when the reload fails.
                viewModel.placeholderVisible.j(Boolean.FALSE);
                viewModel.progressVisible.j(Boolean.TRUE);
                viewModel.loadShifts(true);
                return;
        }
    }
}
