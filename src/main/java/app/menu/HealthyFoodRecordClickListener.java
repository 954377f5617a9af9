/*
 * Handles clicks on the record screen's three buttons, one per kind, and each branch logs the
 * clicked view first. Back pops the record screen. Delete only posts a confirmation dialog to the
 * view model; the deletion itself starts when the view model later receives that dialog's result.
 * Review builds the review sheet and stores its three result handlers on the fragment, where
 * HealthyFoodRecordObserver picks them up when activity results arrive.
 */
package app.menu;

import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.measurement.b4_2;

import app.di2.AppBase;

import ru.zalvevel.corpapp.feature.reviews.ReviewUploader;

import app.flow2.DialogData;

import kotlin.jvm.functions.Function1;

import app.ui.helpers.UiHelpers;

import java.util.List;


import app.dispatch.ReviewRepository;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget;
import ru.zalvevel.corpapp.feature.healthy_food.record.HealthyFoodRecordFragment;

import ru.zalvevel.slp.helper.StringResolver;

import support2.NullChecks;

import app.util2.AppUtilsKt;

public final class HealthyFoodRecordClickListener implements View.OnClickListener {
    // Selects which button this listener serves: 0 back, 1 delete, otherwise review.
    public final int kind;
    public final HealthyFoodRecordFragment fragment;

    public HealthyFoodRecordClickListener(HealthyFoodRecordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        HealthyFoodRecordFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                NullChecks.checkNotNull(v);
                UiHelpers.logViewClick(v, "HealthyFoodRecordFr");
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(fragment), R.id.healthyFoodRecordFragment);
                return;
            case 1:
                NullChecks.checkNotNull(v);
                UiHelpers.logViewClick(v, "HealthyFoodRecordFr");
                MutableLiveData dialogs = fragment.getViewModel().updateState;
                StringResolver stringResolver = AppBase.stringResolver;
                // The message is passed to DialogData before the title, and the yes and no texts
                // follow the dialog id.
                String title = b4_2.C().a(R.string.attention);
                String message = b4_2.C().a(R.string.healthy_food_record_delete_confirmation);
                String positive = b4_2.C().a(R.string.yes_cancel);
                String negative = b4_2.C().a(R.string.no_cancel);
                // Dialog id 1 is the id the view model's onDataChanged treats as the delete
                // confirmation. Changing it here stops deletion from running.
                dialogs.setValue(new DialogData(message, title, 1, null, positive, negative, null, null, 936));
                return;
            default:
                NullChecks.checkNotNull(v);
                UiHelpers.logViewClick(v, "HealthyFoodRecordFr");
                // The review branch expects the record to be loaded already; the value is checked
                // with checkNotNull before the cast.
                Object recordValue = fragment.getViewModel().recordLiveData.getValue();
                NullChecks.checkNotNull(recordValue);
                HealthyFoodRecord record = (HealthyFoodRecord) recordValue;
                ReviewTarget reviewTarget = ReviewTarget.HEALTHY_FOOD;
                ReviewUploader reviewUploader = fragment.reviewUploader;
                // If reviewUploader is still null, throwUninitializedProperty is called with its
                // name; the throw null after it ends the branch in any case, raising a
                // NullPointerException if that call returns. The same holds for reviewsDao below.
                if (reviewUploader == null) {
                    NullChecks.throwUninitializedProperty("reviewUploader");
                    throw null;
                }
                HealthyFoodRecordViewModel viewModel = fragment.getViewModel();
                ReviewRepository reviewRepository = fragment.reviewsDao;
                if (reviewRepository == null) {
                    NullChecks.throwUninitializedProperty("reviewsDao");
                    throw null;
                }
                List fns = AppUtilsKt.buildReviewSheet(fragment, reviewTarget, record, reviewUploader, viewModel, reviewRepository, fragment.cameraLauncher, fragment.galleryLauncher, fragment.documentLauncher);
                // The returned list is read by index: 0 becomes photoLoader, 1 imageLoader and 2
                // thumbnailLoader, which HealthyFoodRecordObserver kinds 0, 1 and its default kind
                // invoke. The list needs at least three entries, and a later click replaces the
                // handlers of the previous sheet.
                fragment.photoLoader = (Function1) fns.get(0);
                fragment.imageLoader = (Function1) fns.get(1);
                fragment.thumbnailLoader = (Function1) fns.get(2);
                return;
        }
    }
}
