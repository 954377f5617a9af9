/*
 * Handles rating-bar changes on the reviews screen. It logs each change, then passes the
 * whole-star value to j on the holder returned by getRating(), but only when that value differs
 * from the holder's d() value.
 */
package app.orders;

import android.widget.RatingBar;

import androidx.lifecycle.i0_2;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.feature.reviews.ReviewsFragment;

public final class EstimateChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final ReviewsFragment fragment;

    public EstimateChangeListener(ReviewsFragment reviewsFragment) {
        this.fragment = reviewsFragment;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float f2, boolean z) {
        Logger logger = LogProvider.logger;
        logger.tag("ReviewsFr");
        logger.log("rbEstimate changed=" + f2 + "; fromUser=" + z);
        ReviewViewModel viewModel = this.fragment.getReviewsViewModel();
        // The float rating is truncated, so 3.5 becomes 3 and 0.0 becomes 0.
        int i2 = (int) f2;
        i0_2 liveData = viewModel.getRating();
        Integer num = (Integer) liveData.d();
        // j is reached only when d() is null or a different number, so a repeated value causes no
        // call.
        if (num == null || num.intValue() != i2) {
            liveData.j(i2);
        }
    }
}
