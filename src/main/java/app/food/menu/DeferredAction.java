/*
 * Runs one of three deferred view-model reactions as an RxJava Action, picked by caseId: ids 0, 2
 * and 4 hand Boolean.FALSE to loadingState, ids 1 and 3 reload the week's records, and any other
 * id posts a success dialog built from the create_food_records_created string.
 */
package app.food.menu;

import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;

import app.di2.AppBase;

import app.flow2.DialogData;

import ru.zalvevel.corpapp.R;

import ru.zalvevel.slp.helper.StringResolver;

import io.reactivex.functions.Action;

public final class DeferredAction implements Action {
    public final int caseId;
    public final FoodMenuViewModel viewModel;

    public DeferredAction(FoodMenuViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        int i = this.caseId;
        FoodMenuViewModel foodMenuViewModel = this.viewModel;
        switch (i) {
            case 0:
                foodMenuViewModel.loadingState.j(Boolean.FALSE);
                break;
            case 1:
                foodMenuViewModel.loadWeekRecords();
                break;
            case 2:
                foodMenuViewModel.loadingState.j(Boolean.FALSE);
                break;
            case 3:
                foodMenuViewModel.loadWeekRecords();
                break;
            case 4:
                foodMenuViewModel.loadingState.j(Boolean.FALSE);
                break;
            default:
                // Any id above 4 or below 0 lands here; the resolved message fills the first
                // DialogData slot and the remaining arguments are fixed.
                i0_2 mutableLiveData = foodMenuViewModel.successState;
                StringResolver stringResolver = AppBase.stringResolver;
                String message = b4_2.C().a(R.string.create_food_records_created);
                mutableLiveData.j(new DialogData(message, null, 2, null, null, null, null, null, 1018));
                break;
        }
    }
}
