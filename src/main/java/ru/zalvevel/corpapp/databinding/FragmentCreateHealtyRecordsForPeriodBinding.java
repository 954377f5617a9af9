/*
 * Wraps a layout whose root is a ConstraintLayout and exposes twenty of its descendant views as
 * typed, final fields. The static bind method looks up each view by resource ID in a fixed order,
 * each lookup nested inside the previous one's success. Only when every lookup returns non-null
 * does bind call the private constructor. Any null result drops out of the nesting to a single
 * throw that names the first view not found. Because bind is the constructor's only caller, every
 * public field of an instance is non-null, and getRoot returns the same root that was passed to
 * bind.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import ru.zalvevel.corpapp.R;

public final class FragmentCreateHealtyRecordsForPeriodBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which returns it typed as ConstraintLayout so
     * callers need no cast.
     */
    private final ConstraintLayout rootView;

    /**
     * Bound to R.id.btn_create. The numbered field names follow the lookup order in bind, not the
     * layout IDs, so check bind before renaming a field or an ID.
     */
    public final MaterialButton firstButton;

    /**
     * Bound to R.id.btn_from_date.
     */
    public final MaterialButton secondButton;

    /**
     * Bound to R.id.btn_to_date.
     */
    public final MaterialButton thirdButton;

    /**
     * Bound to R.id.card_menu.
     */
    public final MaterialCardView firstCard;

    /**
     * Bound to R.id.card_place.
     */
    public final MaterialCardView secondCard;

    /**
     * Bound to R.id.iv_close.
     */
    public final ImageView iconImage;

    /**
     * Bound to R.id.scrollable.
     */
    public final NestedScrollView contentScrollView;

    /**
     * Bound to R.id.space_status_bar.
     */
    public final Space firstSpace;

    /**
     * Bound to R.id.space_title.
     */
    public final Space secondSpace;

    /**
     * Bound to R.id.top_panel and typed as plain View, so only View methods are available without
     * a cast.
     */
    public final View divider;

    /**
     * The ten TextView fields are bound, in declaration order, to tv_from_date_label, tv_menu,
     * tv_menu_label, tv_pay_warning, tv_period_label, tv_place, tv_place_label, tv_title,
     * tv_to_date_label and tv_warning.
     */
    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    public final TextView fifthTextView;

    public final TextView sixthTextView;

    public final TextView seventhTextView;

    public final TextView eighthTextView;

    public final TextView ninthTextView;

    public final TextView tenthTextView;

    /**
     * Only stores references. bind has already null-checked every argument and cast the root
     * before calling this, so no checks are repeated here.
     */
    private FragmentCreateHealtyRecordsForPeriodBinding(ConstraintLayout rootView, MaterialButton firstButton,
            MaterialButton secondButton, MaterialButton thirdButton, MaterialCardView firstCard,
            MaterialCardView secondCard, ImageView iconImage, NestedScrollView contentScrollView, Space firstSpace,
            Space secondSpace, View divider, TextView firstTextView, TextView secondTextView, TextView thirdTextView,
            TextView fourthTextView, TextView fifthTextView, TextView sixthTextView, TextView seventhTextView,
            TextView eighthTextView, TextView ninthTextView, TextView tenthTextView) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.iconImage = iconImage;
        this.contentScrollView = contentScrollView;
        this.firstSpace = firstSpace;
        this.secondSpace = secondSpace;
        this.divider = divider;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
        this.tenthTextView = tenthTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * rootView must be the inflated root of this screen's layout and must itself be a
     * ConstraintLayout. Otherwise the cast before construction throws ClassCastException, but only
     * after all twenty lookups have succeeded.
     */
    public static FragmentCreateHealtyRecordsForPeriodBinding bind(View rootView) {
        // Reassigned before each lookup so that, when a lookup returns null, it still holds
        // exactly the ID that failed. The throw at the end depends on this.
        int id;
        id = R.id.btn_create;
        // findChildViewById searches beneath rootView and yields null when no descendant carries
        // the ID. Each later lookup runs only if this one and all earlier ones succeeded, so the
        // order here decides which missing view gets reported.
        MaterialButton firstButton = ViewBindings.findChildViewById(rootView, R.id.btn_create);
        if (firstButton != null) {
            id = R.id.btn_from_date;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, R.id.btn_from_date);
            if (secondButton != null) {
                id = R.id.btn_to_date;
                MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, R.id.btn_to_date);
                if (thirdButton != null) {
                    id = R.id.card_menu;
                    MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, R.id.card_menu);
                    if (firstCard != null) {
                        id = R.id.card_place;
                        MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, R.id.card_place);
                        if (secondCard != null) {
                            id = R.id.iv_close;
                            ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.iv_close);
                            if (iconImage != null) {
                                id = R.id.scrollable;
                                NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, R.id.scrollable);
                                if (contentScrollView != null) {
                                    id = R.id.space_status_bar;
                                    Space firstSpace = ViewBindings.findChildViewById(rootView, R.id.space_status_bar);
                                    if (firstSpace != null) {
                                        id = R.id.space_title;
                                        Space secondSpace = ViewBindings.findChildViewById(rootView, R.id.space_title);
                                        if (secondSpace != null) {
                                            id = R.id.top_panel;
                                            // Accepted as a generic View, so any view type
                                            // carrying top_panel passes this check.
                                            View divider = ViewBindings.findChildViewById(rootView, R.id.top_panel);
                                            if (divider != null) {
                                                id = R.id.tv_from_date_label;
                                                TextView firstTextView = ViewBindings.findChildViewById(rootView, R.id.tv_from_date_label);
                                                if (firstTextView != null) {
                                                    id = R.id.tv_menu;
                                                    TextView secondTextView = ViewBindings.findChildViewById(rootView, R.id.tv_menu);
                                                    if (secondTextView != null) {
                                                        id = R.id.tv_menu_label;
                                                        TextView thirdTextView = ViewBindings.findChildViewById(rootView, R.id.tv_menu_label);
                                                        if (thirdTextView != null) {
                                                            id = R.id.tv_pay_warning;
                                                            TextView fourthTextView = ViewBindings.findChildViewById(rootView, R.id.tv_pay_warning);
                                                            if (fourthTextView != null) {
                                                                id = R.id.tv_period_label;
                                                                TextView fifthTextView = ViewBindings.findChildViewById(rootView, R.id.tv_period_label);
                                                                if (fifthTextView != null) {
                                                                    id = R.id.tv_place;
                                                                    TextView sixthTextView = ViewBindings.findChildViewById(rootView, R.id.tv_place);
                                                                    if (sixthTextView != null) {
                                                                        id = R.id.tv_place_label;
                                                                        TextView seventhTextView = ViewBindings.findChildViewById(rootView, R.id.tv_place_label);
                                                                        if (seventhTextView != null) {
                                                                            id = R.id.tv_title;
                                                                            TextView eighthTextView = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                                            if (eighthTextView != null) {
                                                                                id = R.id.tv_to_date_label;
                                                                                TextView ninthTextView = ViewBindings.findChildViewById(rootView, R.id.tv_to_date_label);
                                                                                if (ninthTextView != null) {
                                                                                    id = R.id.tv_warning;
                                                                                    TextView tenthTextView = ViewBindings.findChildViewById(rootView, R.id.tv_warning);
                                                                                    if (tenthTextView != null) {
                                                                                        // Reached only when all twenty lookups returned
                                                                                        // non-null. The ConstraintLayout cast is the last
                                                                                        // step, so a missing child is reported ahead of a
                                                                                        // wrong root type.
                                                                                        return new FragmentCreateHealtyRecordsForPeriodBinding((ConstraintLayout) rootView, firstButton, secondButton, thirdButton, firstCard, secondCard, iconImage, contentScrollView, firstSpace, secondSpace, divider, firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView, seventhTextView, eighthTextView, ninthTextView, tenthTextView);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check ends here. For example, if btn_create and btn_from_date resolve
        // but btn_to_date does not, id still holds R.id.btn_to_date, and getResourceName turns it
        // into a name of the form package:id/btn_to_date for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // No instance is created on this path, so a caller never receives a partly bound object.
        // The failure surfaces as a NullPointerException carrying the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
