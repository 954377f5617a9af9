/*
 * Handles the two clickable actions of the record screen, chosen by the type passed to the
 * constructor. Type 0 logs the click and navigates up from the record destination. Any other type
 * opens the review sheet for the record currently held by the view model. It stores the three
 * callbacks the sheet returns on the fragment, where MilaRexRefreshCallback later forwards
 * launcher results to them. Each such click builds a new sheet and replaces all three stored
 * callbacks.
 */
package milarex;

import android.view.View;

import app.dispatch.ReviewRepository;
import kotlin.jvm.functions.Function1;
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRex;
import ru.zalvevel.corpapp.feature.reviews.ReviewUploader;
import app.ui.helpers.UiHelpers;
import app.util2.AppUtilsKt;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget;
import ru.zalvevel.corpapp.feature.restaurant.record.MilaRexFragment;
import support2.NullChecks;

import java.util.List;

public final class MilaRexClickListener implements View.OnClickListener {
    public final int type;
    public final MilaRexFragment fragment;

    public MilaRexClickListener(MilaRexFragment milaRexFragment, int i2) {
        this.type = i2;
        this.fragment = milaRexFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NullChecks.checkNotNull(view);
                UiHelpers.logClick(view, "MilaRexFr");
                AppUtilsKt.navigateUpFrom(com.bumptech.glide.e_2.k(this.fragment), R.id.milaRexFragment);
                break;
            default:
                NullChecks.checkNotNull(view);
                UiHelpers.logClick(view, "MilaRexFr");
                MilaRexFragment milaRexFragment = this.fragment;
                // The record must already be loaded: a null events value fails the check, so this
                // action works only after the view model has published a record.
                Object value = milaRexFragment.getRecordViewModel().events.getValue();
                NullChecks.checkNotNull(value);
                MilaRex milaRex = (MilaRex) value;
                ReviewTarget reviewTarget = ReviewTarget.RESTAURANT;
                ReviewUploader reviewUploader = milaRexFragment.reviewUploader;
                // reviewUploader and reviewsDao are filled by injectIfNeeded on attach; if either
                // is still null, throwUninitialized throws instead of opening the sheet.
                if (reviewUploader == null) {
                    NullChecks.throwUninitialized("reviewUploader");
                    throw null;
                }
                RestaurantRecordsViewModel viewModel = milaRexFragment.getRecordViewModel();
                ReviewRepository reviewsDao = milaRexFragment.reviewsDao;
                if (reviewsDao == null) {
                    NullChecks.throwUninitialized("reviewsDao");
                    throw null;
                }
                // returns the three callbacks that receive the review launchers' results
                List callbacks = AppUtilsKt.buildReviewSheet(milaRexFragment, reviewTarget, milaRex, reviewUploader, viewModel, reviewsDao, milaRexFragment.reviewPermissionLauncher, milaRexFragment.reviewActivityLauncher, milaRexFragment.reviewImageLauncher);
                // The index order (0 permission, 1 activity result, 2 image) must match how
                // MilaRexRefreshCallback dispatches these fields.
                milaRexFragment.onReviewPermissionResult = (Function1) callbacks.get(0);
                milaRexFragment.onReviewActivityResult = (Function1) callbacks.get(1);
                milaRexFragment.onReviewImagePicked = (Function1) callbacks.get(2);
                break;
        }
    }
}
