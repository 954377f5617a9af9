/*
 * Reacts to two events of the record screen, chosen by the type given to the constructor. Type 0
 * receives a clicked order item and navigates to its detail screen, passing the item id under the
 * recordItemId key. Any other type receives the review list for the record and refreshes the
 * fragment's view state. It then shows the first review's estimate as stars and as a text label,
 * with zero meaning not yet rated.
 */
package milarex;

import android.os.Bundle;
import android.widget.RatingBar;
import android.widget.TextView;

import app.zalvevel.dispatch.CollectionUtils;
import kotlin.Unit;
import navigation.RouteController;
import navigation.RouteEntry;
import app.draberel.LayoutUtilsKt;
import app.dispatch.ReviewRecord;
import kotlin.jvm.functions.Function1;
import app.logging.LogProvider;
import app.logging.Logger;
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRexItem;
import ru.zalvevel.corpapp.databinding.RestaurantFragmentRecordBinding;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.restaurant.record.MilaRexFragment;
import support2.NullChecks;

import java.util.List;

public final class MilaRexItemCallback implements Function1 {
    public final int type;
    public final MilaRexFragment fragment;

    public MilaRexItemCallback(MilaRexFragment milaRexFragment, int i2) {
        this.type = i2;
        this.fragment = milaRexFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                MilaRexItem recordItem = (MilaRexItem) obj;
                Logger logger = LogProvider.LOGGER;
                logger.tag("MilaRexFr");
                logger.debug("recordItem clicked: " + recordItem);
                RouteController navController = com.bumptech.glide.e_2.k(this.fragment);
                String recordItemId = recordItem.getId();
                // navigate only while the record screen is the current destination
                RouteEntry entry = navController.backStack.peekLast();
                // After navigate runs, the item screen is on top, so a second click arriving
                // before the transition ends finds another destination and is dropped.
                if (entry != null && entry.destination.id == R.id.milaRexFragment) {
                    Bundle bundle = new Bundle();
                    bundle.putString("recordItemId", recordItemId);
                    navController.navigate(R.id.action_milaRexFragment_to_milaRexItemFragment, bundle, null);
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) obj;
                Logger logger = LogProvider.LOGGER;
                String message = LayoutUtilsKt.buildWithList(logger, "MilaRexFr", "review=", list);
                int star = 0;
                logger.debug(message);
                MilaRexFragment milaRexFragment = this.fragment;
                // The view state is refreshed before the rating views are touched, even when the
                // list is null.
                milaRexFragment.refreshViewState();
                // A null list, an empty list or a null first element all leave star at 0, which
                // shows the not-estimated label.
                if (list != null) {
                    ReviewRecord review = (ReviewRecord) CollectionUtils.firstOrNull(list);
                    if (review != null) {
                        star = review.estimate;
                    }
                }
                // _binding goes through checkNotNull, so this branch must only run while the
                // fragment's view exists.
                RestaurantFragmentRecordBinding binding = milaRexFragment._binding;
                NullChecks.checkNotNull(binding);
                ((RatingBar) binding.ratingBar).setRating(star);
                RestaurantFragmentRecordBinding binding2 = milaRexFragment._binding;
                NullChecks.checkNotNull(binding2);
                TextView ratingText = binding2.ratingText;
                String estimateText;
                // 0 maps to the not-estimated label and 1 to 5 to their own labels; any other
                // estimate, such as 6 or -1, throws IllegalStateException after the rating bar has
                // already been set.
                if (star != 0) {
                    if (star != 1) {
                        if (star != 2) {
                            if (star != 3) {
                                if (star != 4) {
                                    if (star != 5) {
                                        throw new IllegalStateException();
                                    }
                                    estimateText = milaRexFragment.getString(R.string.reviews_estimate_5);
                                } else {
                                    estimateText = milaRexFragment.getString(R.string.reviews_estimate_4);
                                }
                            } else {
                                estimateText = milaRexFragment.getString(R.string.reviews_estimate_3);
                            }
                        } else {
                            estimateText = milaRexFragment.getString(R.string.reviews_estimate_2);
                        }
                    } else {
                        estimateText = milaRexFragment.getString(R.string.reviews_estimate_1);
                    }
                } else {
                    estimateText = milaRexFragment.getString(R.string.reviews_record_not_estimated);
                }
                ratingText.setText(estimateText);
                return Unit.INSTANCE;
            }
        }
    }
}
