/*
 * Wraps a ConstraintLayout-rooted layout and exposes eighteen descendant views as typed, final
 * fields. The static bind method resolves them by resource ID in a fixed, nested order. It builds
 * an instance only when every view is found, and otherwise throws a NullPointerException naming
 * the first missing ID. The private constructor is reached only from bind, so every public field
 * of a returned instance is non-null. getRoot gives back the root passed to bind.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import ru.zalvevel.corpapp.R;

public final class FragmentCreateMovementBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, typed as ConstraintLayout because bind casts the
     * root to that type.
     */
    private final ConstraintLayout rootView;

    /**
     * Bound to R.id.first_button. Field names follow bind's lookup order, not the layout IDs.
     */
    public final MaterialButton firstButton;

    /**
     * Bound to R.id.btn_create.
     */
    public final MaterialButton secondButton;

    /**
     * Bound to R.id.divider and held as plain View, so any view type with that ID is accepted.
     */
    public final View divider;

    /**
     * Bound to R.id.guideline_2. A Guideline is a ConstraintLayout helper view, and bind finds it
     * by ID like any other child.
     */
    public final Guideline guideline;

    /**
     * Bound to R.id.iv_close.
     */
    public final ImageView iconImage;

    /**
     * Bound to R.id.rv_items. bind only stores the reference and does not set an adapter or layout
     * manager on it.
     */
    public final RecyclerView recyclerView;

    /**
     * Bound to R.id.space_status_bar.
     */
    public final Space firstSpace;

    /**
     * Bound to R.id.space_title.
     */
    public final Space secondSpace;

    /**
     * Bound to R.id.top_panel and held as plain View.
     */
    public final View separator;

    /**
     * The nine TextView fields are bound, in declaration order, to first_text_view_2,
     * second_text_view_2, third_text_view_3, fourth_text_view_2, fifth_text_view_2,
     * sixth_text_view, tv_place, tv_place_label and tv_title.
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

    /**
     * Only assigns fields. Null checks and the root cast all happen in bind before this runs.
     */
    private FragmentCreateMovementBinding(ConstraintLayout rootView, MaterialButton firstButton,
            MaterialButton secondButton, View divider, Guideline guideline, ImageView iconImage,
            RecyclerView recyclerView, Space firstSpace, Space secondSpace, View separator, TextView firstTextView,
            TextView secondTextView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView,
            TextView sixthTextView, TextView seventhTextView, TextView eighthTextView, TextView ninthTextView) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.divider = divider;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.firstSpace = firstSpace;
        this.secondSpace = secondSpace;
        this.separator = separator;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * rootView must be this layout's inflated root and must be a ConstraintLayout. A different
     * root type fails at the cast only after all eighteen lookups succeed.
     */
    public static FragmentCreateMovementBinding bind(View rootView) {
        // Tracks the ID currently being looked up, so that on a null result it names the failing
        // view for the exception message.
        int id;
        id = R.id.first_button;
        // findChildViewById looks beneath rootView and returns null if no descendant has the ID.
        // Each nested lookup runs only after every earlier one succeeded.
        MaterialButton firstButton = ViewBindings.findChildViewById(rootView, R.id.first_button);
        if (firstButton != null) {
            id = R.id.btn_create;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, R.id.btn_create);
            if (secondButton != null) {
                id = R.id.divider;
                View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                if (divider != null) {
                    id = R.id.guideline_2;
                    // Guideline lookups go through the same null check, so a layout without
                    // guideline_2 fails here even though the guideline draws nothing.
                    Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline_2);
                    if (guideline != null) {
                        id = R.id.iv_close;
                        ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.iv_close);
                        if (iconImage != null) {
                            id = R.id.rv_items;
                            // If rv_items is absent, the chain stops here with id equal to
                            // R.id.rv_items, and the message names rv_items, not any view checked
                            // later.
                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_items);
                            if (recyclerView != null) {
                                id = R.id.space_status_bar;
                                Space firstSpace = ViewBindings.findChildViewById(rootView, R.id.space_status_bar);
                                if (firstSpace != null) {
                                    id = R.id.space_title;
                                    Space secondSpace = ViewBindings.findChildViewById(rootView, R.id.space_title);
                                    if (secondSpace != null) {
                                        id = R.id.top_panel;
                                        View separator = ViewBindings.findChildViewById(rootView, R.id.top_panel);
                                        if (separator != null) {
                                            id = R.id.first_text_view_2;
                                            TextView firstTextView = ViewBindings.findChildViewById(rootView, R.id.first_text_view_2);
                                            if (firstTextView != null) {
                                                id = R.id.second_text_view_2;
                                                TextView secondTextView = ViewBindings.findChildViewById(rootView, R.id.second_text_view_2);
                                                if (secondTextView != null) {
                                                    id = R.id.third_text_view_3;
                                                    TextView thirdTextView = ViewBindings.findChildViewById(rootView, R.id.third_text_view_3);
                                                    if (thirdTextView != null) {
                                                        id = R.id.fourth_text_view_2;
                                                        TextView fourthTextView = ViewBindings.findChildViewById(rootView, R.id.fourth_text_view_2);
                                                        if (fourthTextView != null) {
                                                            id = R.id.fifth_text_view_2;
                                                            TextView fifthTextView = ViewBindings.findChildViewById(rootView, R.id.fifth_text_view_2);
                                                            if (fifthTextView != null) {
                                                                id = R.id.sixth_text_view;
                                                                TextView sixthTextView = ViewBindings.findChildViewById(rootView, R.id.sixth_text_view);
                                                                if (sixthTextView != null) {
                                                                    id = R.id.tv_place;
                                                                    TextView seventhTextView = ViewBindings.findChildViewById(rootView, R.id.tv_place);
                                                                    if (seventhTextView != null) {
                                                                        id = R.id.tv_place_label;
                                                                        TextView eighthTextView = ViewBindings.findChildViewById(rootView, R.id.tv_place_label);
                                                                        if (eighthTextView != null) {
                                                                            id = R.id.tv_title;
                                                                            TextView ninthTextView = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                                            if (ninthTextView != null) {
                                                                                // Reached only when all eighteen lookups were
                                                                                // non-null. The root cast is the final step.
                                                                                return new FragmentCreateMovementBinding((ConstraintLayout) rootView, firstButton, secondButton, divider, guideline, iconImage, recyclerView, firstSpace, secondSpace, separator, firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView, seventhTextView, eighthTextView, ninthTextView);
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
        // Every failed check falls through to here. getResourceName converts the remembered ID
        // into a package:type/name string.
        String missingId = rootView.getResources().getResourceName(id);
        // No instance exists on this path, so callers never see a half-bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
