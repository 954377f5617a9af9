/*
 * Zero-argument callbacks for the reviews fragment, chosen by type. Type 0 logs the wishes-link
 * click and navigates to the feedback deep link from this screen. Any other value records a
 * screen-opened analytics event and returns the fragment's b().
 */
package app.orders;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import logging.LogProvider;
import logging.Logger;

import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.reviews.ReviewsFragment;

public final class ReviewsSupplier implements Function0 {
    public final int type;
    public final ReviewsFragment fragment;

    public ReviewsSupplier(ReviewsFragment reviewsFragment, int i2) {
        this.type = i2;
        this.fragment = reviewsFragment;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                {
                    Logger logger = LogProvider.logger;
                    logger.tag("ReviewsFr");
                    logger.log("tvWishes clickable clicked");
                    AppUtilsKt.navigateDeepLink(com.bumptech.glide.e_2.k(this.fragment), "sima-life://feedbackFragment",
                            R.id.reviewsFragment, 14);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ReviewsFragment reviewsFragment = this.fragment;
                    // The analytics event is logged before b() runs, so it is recorded even if b()
                    // throws.
                    reviewsFragment.getAnalytics().logEvent("screen opened", "ReviewsFr");
                    return reviewsFragment.b();
                }
        }
    }
}
