/*
 * Turns a rating change into the stored star count, a helper hint and colour under the comment
 * field, and a fresh send-button check. Ratings 0 to 4 get the theme's error colour, 5 gets the
 * success colour, and any other whole value throws.
 */
package app.orders;

import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.widget.RatingBar;
import app.base.ui.BaseFragment;
import app.bindings.FormBinding;
import app.util2.AppUtilsKt;
import kotlin.jvm.internal.Ref;
import ru.zalvevel.corpapp.R;

/** The review sheet's rating bar (AppUtilsKt.buildReviewSheet): stores the stars, shows the comment hint for them and updates the send button. */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final Ref.IntRef estimate;
    public final BaseFragment fragment;
    public final Ref.ObjectRef binding;
    public final Ref.ObjectRef comment;

    public RatingChangeListener(Ref.IntRef estimate, BaseFragment fragment, Ref.ObjectRef binding, Ref.ObjectRef comment) {
        this.estimate = estimate;
        this.fragment = fragment;
        this.binding = binding;
        this.comment = comment;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The float is truncated: 4.5 stars count as 4.
        int stars = (int) rating;
        // Stored first so the updateSendButton call at the end sees the new count.
        estimate.element = stars;
        int hint;
        int color;
        // Two hints split this range: 2.0 gives 2 and R.string.signal, 3.7 gives 3 and
        // R.string.note, both in the error colour.
        if (stars >= 0 && stars <= 4) {
            hint = stars <= 2 ? R.string.signal : R.string.note;
            TypedValue value = new TypedValue();
            // With resolveRefs true the attribute is followed to its final value, so value.data
            // holds the colour itself.
            fragment.requireContext().getTheme().resolveAttribute(com.google.android.material.R.attr.colorError, value, true);
            color = value.data;
        } else if (stars == 5) {
            hint = R.string.good;
            color = fragment.requireContext().getColor(R.color.review_dlg_hint_success);
        } else {
            throw new IllegalStateException("wrong estimate value");
        }
        // binding.element must still hold the sheet's FormBinding whenever the rating changes.
        FormBinding form = (FormBinding) binding.element;
        form.inputLayout.setHelperText(fragment.getString(hint));
        form.inputLayout.setHelperTextColor(ColorStateList.valueOf(color));
        // Runs last, after the count and hint are updated.
        AppUtilsKt.updateSendButton(estimate, binding, comment);
    }
}
