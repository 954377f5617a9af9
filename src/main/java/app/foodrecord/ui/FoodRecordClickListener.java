/*
 * Routes clicks on FoodRecordFragment's buttons either to its view model or to the review flow,
 * depending on the kind fixed at construction. Every branch checks the view, then logs the click
 * under the tag FoodRecordFragment before acting. The review branch reads fragment state: the
 * loaded record, reviewUploader, reviewsDao and three launchers. It stores the handlers it gets
 * back on the fragment, where FoodRecordValueObserver reads them when results arrive.
 */
package app.foodrecord.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.measurement.StringProvider;

import app.di2.AppBase;

import java.util.List;

import app.dispatch.ReviewRepository;

import kotlin.jvm.functions.Function1;

import app.flow2.DialogData;

import ru.zalvevel.corpapp.feature.reviews.ReviewUploader;

import kotlin.jvm.internal.Intrinsics;

import app.ui.helpers.UiHelpers;

import app.draberel.LayoutUtilsKt;

import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget;
import ru.zalvevel.corpapp.feature.wh_food.record.FoodRecordFragment;
import ru.zalvevel.slp.helper.StringResolver;

/**
 * Kind 0 raises successState, the same action as the system back press. Kind 1 opens the cancel
 * confirmation dialog. Any other kind starts the review flow.
 */
public final class FoodRecordClickListener implements View.OnClickListener {
    public final FoodRecordFragment fragment;
    public final int kind;

    public FoodRecordClickListener(FoodRecordFragment foodRecordFragment, int i2) {
        this.kind = i2;
        this.fragment = foodRecordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        FoodRecordFragment foodRecordFragment = this.fragment;
        switch (kind) {
            case 0:
                // A null view throws here before logging. The same check guards each branch.
                Intrinsics.checkNotNull(view);
                UiHelpers.logClick(view, "FoodRecordFragment");
                LayoutUtilsKt.trigger(foodRecordFragment.getFoodRecordViewModel().successState);
                break;
            case 1:
                Intrinsics.checkNotNull(view);
                UiHelpers.logClick(view, "FoodRecordFragment");
                MutableLiveData dialogState = foodRecordFragment.getFoodRecordViewModel().updateState;
                StringResolver stringResolver = AppBase.appHelper;
                String title = StringProvider.getInstance().getString(R.string.food_record_cancel_dialog_title);
                String message = StringProvider.getInstance().getString(R.string.food_record_cancel_dialog_message);
                // The dialog is only posted to updateState, and this branch does not cancel
                // anything itself. The message string is passed as the first argument and the
                // title as the second, and the remaining optional arguments are left null.
                dialogState.setValue(new DialogData(message, title, 1, null, null, null, null, null, 1016));
                break;
            default:
                Intrinsics.checkNotNull(view);
                UiHelpers.logClick(view, "FoodRecordFragment");
                // The review target is fixed to FOOD for this screen, whatever record is loaded.
                ReviewTarget reviewTarget = ReviewTarget.FOOD;
                // The record must already be loaded into loadingState. A click before that fails
                // the null check and throws.
                Object recordForReview = foodRecordFragment.getFoodRecordViewModel().loadingState.getValue();
                Intrinsics.checkNotNull(recordForReview);
                ReviewUploader adapter = foodRecordFragment.reviewUploader;
                // reviewUploader and reviewsDao are late-initialized fields of the fragment. If
                // either is still unset, the Kotlin runtime throws
                // UninitializedPropertyAccessException naming the field. In that case the handlers
                // stored by an earlier click stay in place.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reviewUploader");
                    throw null;
                }
                RecordReviewsViewModel viewModel = foodRecordFragment.getFoodRecordViewModel();
                ReviewRepository reviewsDao = foodRecordFragment.reviewsDao;
                if (reviewsDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reviewsDao");
                    throw null;
                }
                // buildReviewSheet returns the loading, error and confirm handlers at indexes
                // 0, 1 and 2. FoodRecordValueObserver calls them for the matching launchers. Each
                // click replaces the handlers stored by the previous one.
                List handlers = AppUtilsKt.buildReviewSheet(foodRecordFragment, reviewTarget, recordForReview, adapter, viewModel, reviewsDao, foodRecordFragment.estimateLauncher, foodRecordFragment.cancelLauncher, foodRecordFragment.confirmLauncher);
                foodRecordFragment.loadingHandler = (Function1) handlers.get(0);
                foodRecordFragment.errorHandler = (Function1) handlers.get(1);
                foodRecordFragment.confirmHandler = (Function1) handlers.get(2);
                break;
        }
    }
}
