/*
 * RecyclerView adapter with two modes fixed by the constructor: variant 0 binds RatingItem rows
 * into RatingViewHolder, any other value binds PasswordEntry rows into PasswordEntryViewHolder.
 * The no-argument constructor picks the password mode with xi.s.a as its items and reads
 * showPhones from the UserStorage singleton; the two-argument one picks the rating mode with the
 * caller's list and flag. a() gives the row count, h() creates a holder and f() binds a position,
 * all switching on the same variant so holder and item types always match.
 */
package app.norletia;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import j6.p0_2;

import java.util.List;

import app.ui.helpers.NumberFormatter;
import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.R;

import prefs.UserStorage;

import app.passwords.PasswordEntry;
import app.passwords.PasswordEntryViewHolder;
import app.passwords.PasswordVisibilityTouchListener;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryAdapter extends p0_2 {
    public final int variant;
    /**
     * Kept as Object and cast to List on every use, so whatever is stored here must be a List.
     */
    public Object items;
    public final boolean showPhones;

    public SummaryAdapter() {
        this.variant = 1;
        this.items = xi.s.a;
        UserStorage userStorage = UserStorage.instance;
        // UserStorage.instance must be set before this constructor runs; otherwise Kotlin's
        // uninitialized-property exception is thrown.
        if (userStorage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        // In password mode showPhones is only stored; only h() in rating mode passes it on, as the
        // holder's showArrow.
        this.showPhones = userStorage.hasMainUserId();
    }

    @Override
    public final int a() {
        // Both modes report the list size, so an empty list gives zero rows.
        switch (this.variant) {
            case 0:
                return ((List) this.items).size();
            default:
                return ((List) this.items).size();
        }
    }

    @Override
    public final void f(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.variant) {
            case 0:
                {
                    RatingViewHolder ratingViewHolder = (RatingViewHolder) viewHolder;
                    RatingItem item = (RatingItem) ((List) this.items).get(position);
                    ImageView imageViewIndicator = ratingViewHolder.indicator;
                    TextView textViewRightText = ratingViewHolder.rightText;
                    Intrinsics.checkNotNullParameter(item, "item");
                    int sum = item.sum;
                    Boolean progress = item.progress;
                    boolean isCurrent = item.isCurrent;
                    View view = ratingViewHolder.itemView;
                    TextView textViewLeftText = ratingViewHolder.leftText;
                    int place = item.number;
                    int baseRotation = 0;
                    String placeText;
                    // Left text: place -1 marks a gap row shown as dots, a zero sum means not
                    // ranked, otherwise the place fills the template; -1 is tested first, so a gap
                    // row with sum 0 still shows dots.
                    if (place == -1) {
                        Intrinsics.checkNotNull(view);
                        placeText = UiHelpers.getStringFormatted(view, R.string.wh_employee_ratings_dots);
                    } else if (sum == 0) {
                        Intrinsics.checkNotNull(view);
                        placeText = UiHelpers.getStringFormatted(view, R.string.wh_employee_ratings_not_in_rating);
                    } else {
                        Intrinsics.checkNotNull(view);
                        placeText = UiHelpers.getStringFormatted(view, R.string.wh_employee_ratings_place_template,
                                place);
                    }
                    textViewLeftText.setText(placeText);
                    // Right text follows the same order: dots for place -1, a dash for sum 0,
                    // otherwise the sum passed through NumberFormatter.
                    textViewRightText.setText(place == -1
                            ? UiHelpers.getStringFormatted(view, R.string.wh_employee_ratings_dots)
                            : sum == 0 ? "-" : NumberFormatter.format(Integer.valueOf(sum)));
                    int color;
                    // Each Lazy color is resolved on the first bind that reads it and reused after
                    // that.
                    if (isCurrent) {
                        color = ((Number) ratingViewHolder.highlightColor.getValue()).intValue();
                    } else {
                        color = ((Number) ratingViewHolder.normalColor.getValue()).intValue();
                    }
                    textViewLeftText.setTextColor(color);
                    textViewRightText.setTextColor(color);
                    // Rows that are neither current nor first place are dimmed to 70% opacity;
                    // both branches set alpha because holders are recycled and would otherwise
                    // keep a previous row's value.
                    if (!isCurrent && place != 1) {
                        textViewLeftText.setAlpha(0.7F);
                        textViewRightText.setAlpha(0.7F);
                    } else {
                        textViewLeftText.setAlpha(1.0F);
                        textViewRightText.setAlpha(1.0F);
                    }
                    // The arrow shows only on the current row when showArrow is false and progress
                    // is known: progress true gives red at 0 degrees, false gives green rotated
                    // 180. Visibility 0 is VISIBLE and 8 is GONE, and the else branch resets
                    // recycled holders.
                    if (!ratingViewHolder.showArrow && isCurrent && progress != null) {
                        imageViewIndicator.setVisibility(0);
                        ColorStateList tint = androidx.core.content.ContextCompat.getColorStateList(view.getContext(),
                                progress.booleanValue() ? R.color.red : R.color.green);
                        int rotation = !progress.booleanValue() ? 180 : baseRotation;
                        imageViewIndicator.setImageTintList(tint);
                        imageViewIndicator.setRotation(rotation);
                    } else {
                        imageViewIndicator.setVisibility(8);
                    }
                    return;
                }
            default:
                {
                    PasswordEntryViewHolder passwordViewHolder = (PasswordEntryViewHolder) viewHolder;
                    PasswordEntry entry = (PasswordEntry) ((List) this.items).get(position);
                    Intrinsics.checkNotNullParameter(entry, "item");
                    passwordViewHolder.descriptionView.setText(entry.description);
                    passwordViewHolder.loginView.setText(entry.login);
                    // Each bind resets the field to a fixed mask, and the touch listener created
                    // here holds this position's entry rather than one from an earlier bind.
                    passwordViewHolder.passwordView.setText("******");
                    passwordViewHolder.showButton
                            .setOnTouchListener(new PasswordVisibilityTouchListener(passwordViewHolder, entry));
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder h(int viewType, ViewGroup viewGroup) {
        switch (this.variant) {
            case 0:
                return new RatingViewHolder(UiHelpers.inflateView(R.layout.wh_employee_item_rating, viewGroup),
                        this.showPhones);
            default:
                // The password holder also receives the adapter itself.
                return new PasswordEntryViewHolder(this, UiHelpers.inflateView(R.layout.passwords_item, viewGroup));
        }
    }

    /**
     * Rating-mode constructor; the list reference is stored as given and showPhones comes from the
     * caller instead of UserStorage.
     */
    public SummaryAdapter(List items, boolean showPhones) {
        this.variant = 0;
        this.items = items;
        this.showPhones = showPhones;
    }
}
