/*
 * Handles clicks for NorleTiaFragment, choosing one of four actions by the kind passed at
 * construction. Kind 0 navigates back; 1 shows the shift number or a no-shift dialog; 2 reloads
 * both info and rating; any other value retries only the rating. Each action first null-checks the
 * clicked view and logs the click under the same tag. It then works through the fragment's view
 * model or navigation.
 */
package app.norletia;

import android.view.View;

import androidx.lifecycle.i0_2;

import app.flow2.DialogData;

import app.ui.helpers.UiHelpers;

import app.util2.AppUtilsKt;

import com.google.android.gms.internal.measurement.b4_2;

import app.di2.AppBase;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaInfoResp;
import ru.zalvevel.corpapp.feature.wh_employee.NorleTiaFragment;

import ru.zalvevel.slp.helper.OneShotValue;

import ru.zalvevel.slp.helper.StringResolver;

import support2.NullChecks;

public final class NorleTiaClickListener implements View.OnClickListener {
    public final int kind;
    public final NorleTiaFragment fragment;

    public NorleTiaClickListener(NorleTiaFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                navigateBack(this.fragment, view);
                break;
            case 1:
                showShiftNumber(this.fragment, view);
                break;
            case 2:
                refresh(this.fragment, view);
                break;
            default:
                retryRating(this.fragment, view);
        }

    }

    /**
     * Reads the employee info last stored in the view model. Info that is not there yet counts as
     * shift number 0.
     */
    private static void showShiftNumber(NorleTiaFragment fragment, View view) {
        NullChecks.checkNotNull(view);
        UiHelpers.logViewClick(view, "NorleTiaFr");
        NorleTiaViewModel viewModel = fragment.getStatsViewModel();
        NorleTiaInfoResp info = (NorleTiaInfoResp) viewModel.employeeInfo.d();
        int shiftNumber = info != null ? info.getShiftNumber() : 0;
        // Only a positive shift number is wrapped in a OneShotValue for shiftNumberEvent. For
        // example, 3 becomes OneShotValue(3). Zero or a negative number puts a DialogData with the
        // no-shift-number text into successState instead.
        if (shiftNumber > 0) {
            i0_2 shiftNumberEvent = viewModel.shiftNumberEvent;
            Integer value = shiftNumber;
            shiftNumberEvent.j(new OneShotValue(value));
        } else {
            i0_2 dialogEvent = viewModel.successState;
            StringResolver resolver = AppBase.appHelper;
            String message = b4_2.C().a(R.string.wh_employee_no_shift_number);
            dialogEvent.j(new DialogData(message, null, 0, null, null, null, null, null, 1022));
        }

    }

    private static void refresh(NorleTiaFragment fragment, View view) {
        NullChecks.checkNotNull(view);
        UiHelpers.logViewClick(view, "NorleTiaFr");
        NorleTiaViewModel vm = fragment.getStatsViewModel();
        // The loading flag is set before both requests start, the same sequence the view model's
        // constructor runs. Each load subscribes its own chain.
        vm.loading.j(Boolean.TRUE);
        vm.loadInfo();
        vm.loadRating();
    }

    private static void retryRating(NorleTiaFragment fragment, View view) {
        NullChecks.checkNotNull(view);
        UiHelpers.logViewClick(view, "NorleTiaFr");
        fragment.getStatsViewModel().loadRating();
    }

    private static void navigateBack(NorleTiaFragment fragment, View view) {
        NullChecks.checkNotNull(view);
        UiHelpers.logViewClick(view, "NorleTiaFr");
        AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(fragment), R.id.norleTiaFragment);
    }
}
