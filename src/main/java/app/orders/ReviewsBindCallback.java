/*
 * Renders reviews-screen state into a ScreenBinding, chosen by the type given at construction: 0
 * for the review target, 1 for the date, 2 for the time, and any other value for the estimate.
 * Each branch logs the incoming value, then sets texts, visibility or the rating bar, so the views
 * follow whatever values arrive.
 */
package app.orders;

import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.bindings.ScreenBinding;
import app.draberel.LayoutUtilsKt;

import dates.DateFormatter;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;
import java.time.LocalTime;

import kotlin.Unit;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget;
import ru.zalvevel.corpapp.feature.reviews.ReviewsFragment;

import support2.NullChecks;

public final class ReviewsBindCallback implements Function1 {
    public final int type;
    public final ScreenBinding binding;
    public final ReviewsFragment fragment;

    public ReviewsBindCallback(ScreenBinding screenBinding, ReviewsFragment reviewsFragment, int i2) {
        this.type = i2;
        this.binding = screenBinding;
        this.fragment = reviewsFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                {
                    ReviewTarget target = (ReviewTarget) obj;
                    Logger logger = LogProvider.logger;
                    logger.tag("ReviewsFr");
                    String message = "target=" + target;
                    int visible = 0;
                    logger.log(message);
                    ScreenBinding binding = this.binding;
                    TextView tvTheme = binding.captionText;
                    Fragment fragment = this.fragment;
                    String theme;
                    // With a null target the theme falls back to the reviews_theme_none string;
                    // otherwise the target's own description resource is used.
                    if (target == null || (theme = fragment.getString(target.getDescriptionStringRes())) == null) {
                        theme = fragment.getString(R.string.reviews_theme_none);
                        NullChecks.checkNotNullExpressionValue(theme, "getString(...)");
                    }
                    tvTheme.setText(theme);
                    // emptyGroup is shown (0) only once a target is chosen and hidden (GONE, 8)
                    // while it is null.
                    binding.emptyGroup.setVisibility(target == null ? 8 : visible);
                    TextView tvDatetimeLabel = binding.subtitleText;
                    String label;
                    // A null target maps to -1 and so to a null label. Otherwise
                    // ReviewTargetMappings turns the ordinal into a case number, where 1 to 6 each
                    // pick a datetime label and any other value gives null.
                    switch (target == null ? -1
                            : ReviewTargetMappings.$SwitchMap$ru$zalvevel$corpapp$core$model$reviews$ReviewTarget[target.ordinal()]) {
                        case 1:
                            label = fragment.getString(R.string.reviews_datetime_label_transport);
                            break;
                        case 2:
                            label = fragment.getString(R.string.reviews_datetime_label_food);
                            break;
                        case 3:
                            label = fragment.getString(R.string.reviews_datetime_label_restaurant);
                            break;
                        case 4:
                            label = fragment.getString(R.string.reviews_datetime_label_healthy_food);
                            break;
                        case 5:
                            label = fragment.getString(R.string.reviews_datetime_label_taxi);
                            break;
                        case 6:
                            label = fragment.getString(R.string.reviews_datetime_label);
                            break;
                        default:
                            label = null;
                            break;
                    }
                    tvDatetimeLabel.setText(label);
                    break;
                }
            case 1:
                {
                    LocalDate date = (LocalDate) obj;
                    Logger logger = LogProvider.logger;
                    logger.log(LayoutUtilsKt.buildWithDate(logger, "ReviewsFr", "date=", date));
                    TextView tvDate = binding.primaryButton;
                    // A null date fails this check before formatting.
                    NullChecks.checkNotNull(date);
                    tvDate.setText(DateFormatter.format(date, this.fragment.getContext(), true));
                    break;
                }
            case 2:
                {
                    LocalTime time = (LocalTime) obj;
                    Logger logger = LogProvider.logger;
                    logger.tag("ReviewsFr");
                    logger.log("time=" + time);
                    ((MaterialButton) binding.actionView).setText(this.fragment.timeFormatter.format(time));
                    break;
                }
            default:
                {
                    Integer estimate = (Integer) obj;
                    Logger logger = LogProvider.logger;
                    logger.tag("ReviewsFr");
                    logger.log("estimate=" + estimate);
                    // A null estimate fails here; otherwise only 1 to 5 count as a rating.
                    NullChecks.checkNotNull(estimate);
                    int intValue = estimate;
                    ScreenBinding binding = this.binding;
                    // For example, 4 sets four stars, picks reviews_comment_hint_34 and shows
                    // contentGroup. 0 or 6 resets the bar to 0 and hides contentGroup (GONE, 8).
                    if (1 <= intValue && intValue < 6) {
                        ((RatingBar) binding.secondaryContent).setRating(estimate.intValue());
                        int hintRes;
                        // Hints come in pairs: 1 and 2 share hint_12, 3 and 4 share hint_34, and 5
                        // has its own hint_5.
                        if (estimate.intValue() != 1 && estimate.intValue() != 2) {
                            if (estimate.intValue() != 3 && estimate.intValue() != 4) {
                                if (estimate.intValue() != 5) {
                                    throw new IllegalStateException("wrong estimate value");
                                }
                                hintRes = R.string.reviews_comment_hint_5;
                            } else {
                                hintRes = R.string.reviews_comment_hint_34;
                            }
                        } else {
                            hintRes = R.string.reviews_comment_hint_12;
                        }
                        ((TextInputLayout) binding.statusView).setHelperText(this.fragment.getString(hintRes));
                        // contentGroup becomes visible together with the helper text, so the
                        // comment area appears only after a valid estimate.
                        binding.contentGroup.setVisibility(0);
                    } else {
                        ((RatingBar) binding.secondaryContent).setRating(0.0F);
                        binding.contentGroup.setVisibility(8);
                    }
                    return Unit.INSTANCE;
                }
        }
        // Types 0 to 2 break out of the switch and return here; the estimate branch returns
        // directly.
        return Unit.INSTANCE;
    }
}
