/*
 * Wraps a ConstraintLayout-rooted form layout and exposes eighteen descendant views, among them
 * two input fields and their surrounding input layouts, as typed final fields. The static bind
 * method finds each view by resource ID in a fixed nested order. It constructs an instance only if
 * all are present, and otherwise throws a NullPointerException naming the first ID that was not
 * found. Since bind is the private constructor's only caller, every field of a returned instance
 * is non-null. getRoot returns the root handed to bind.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.zalvevel.corpapp.R;

public final class FragmentCreateOvertimeBinding implements ViewBinding {
    /**
     * Private and exposed via getRoot as a ConstraintLayout, matching the cast made in bind.
     */
    private final ConstraintLayout rootView;

    /**
     * Bound to R.id.btn_date. Numbered field names follow bind's lookup order, not the IDs they
     * hold.
     */
    public final MaterialButton firstButton;

    /**
     * Bound to R.id.second_button_3.
     */
    public final MaterialButton secondButton;

    /**
     * Bound to R.id.btn_send.
     */
    public final MaterialButton thirdButton;

    /**
     * Bound to R.id.fourth_button.
     */
    public final MaterialButton fourthButton;

    /**
     * Bound to R.id.first_input. It is found separately from firstInputLayout, and bind does not
     * check that this field sits inside that layout.
     */
    public final TextInputEditText firstInput;

    /**
     * Bound to R.id.second_input. It is likewise looked up independently of secondInputLayout.
     */
    public final TextInputEditText secondInput;

    /**
     * Bound to R.id.first_input_layout.
     */
    public final TextInputLayout firstInputLayout;

    /**
     * Bound to R.id.second_input_layout.
     */
    public final TextInputLayout secondInputLayout;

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
     * Bound to R.id.top_panel and held as plain View, so any view type with that ID satisfies
     * bind.
     */
    public final View divider;

    /**
     * The five TextView fields are bound, in declaration order, to first_text_view,
     * tv_description, third_text_view_2, tv_title and fifth_text_view_4.
     */
    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    public final TextView fifthTextView;

    /**
     * Stores references only. bind has done all null checks and the root cast beforehand.
     */
    private FragmentCreateOvertimeBinding(ConstraintLayout rootView, MaterialButton firstButton,
            MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton,
            TextInputEditText firstInput, TextInputEditText secondInput, TextInputLayout firstInputLayout,
            TextInputLayout secondInputLayout, ImageView iconImage, NestedScrollView contentScrollView,
            Space firstSpace, Space secondSpace, View divider, TextView firstTextView, TextView secondTextView,
            TextView thirdTextView, TextView fourthTextView, TextView fifthTextView) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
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
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * rootView must be the inflated root of this layout and a ConstraintLayout. The cast that
     * enforces this runs only after all eighteen lookups pass.
     */
    public static FragmentCreateOvertimeBinding bind(View rootView) {
        // Updated before every lookup so that, when one returns null, it identifies exactly the
        // missing view.
        int id;
        id = R.id.btn_date;
        // findChildViewById searches under rootView and returns null when the ID is absent. Every
        // later lookup is nested inside this one's success, so lookup order decides which absence
        // is reported.
        MaterialButton firstButton = ViewBindings.findChildViewById(rootView, R.id.btn_date);
        if (firstButton != null) {
            id = R.id.second_button_3;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, R.id.second_button_3);
            if (secondButton != null) {
                id = R.id.btn_send;
                MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, R.id.btn_send);
                if (thirdButton != null) {
                    id = R.id.fourth_button;
                    MaterialButton fourthButton = ViewBindings.findChildViewById(rootView, R.id.fourth_button);
                    if (fourthButton != null) {
                        id = R.id.first_input;
                        // If first_input resolves but second_input does not, the chain stops at
                        // the next lookup with id set to R.id.second_input, and neither input
                        // layout is checked.
                        TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, R.id.first_input);
                        if (firstInput != null) {
                            id = R.id.second_input;
                            TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, R.id.second_input);
                            if (secondInput != null) {
                                id = R.id.first_input_layout;
                                // Input layouts are checked after both edit texts, so a layout
                                // missing both an edit text and an input layout reports the edit
                                // text.
                                TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, R.id.first_input_layout);
                                if (firstInputLayout != null) {
                                    id = R.id.second_input_layout;
                                    TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, R.id.second_input_layout);
                                    if (secondInputLayout != null) {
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
                                                        View divider = ViewBindings.findChildViewById(rootView, R.id.top_panel);
                                                        if (divider != null) {
                                                            id = R.id.first_text_view;
                                                            TextView firstTextView = ViewBindings.findChildViewById(rootView, R.id.first_text_view);
                                                            if (firstTextView != null) {
                                                                id = R.id.tv_description;
                                                                TextView secondTextView = ViewBindings.findChildViewById(rootView, R.id.tv_description);
                                                                if (secondTextView != null) {
                                                                    id = R.id.third_text_view_2;
                                                                    TextView thirdTextView = ViewBindings.findChildViewById(rootView, R.id.third_text_view_2);
                                                                    if (thirdTextView != null) {
                                                                        id = R.id.tv_title;
                                                                        TextView fourthTextView = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                                        if (fourthTextView != null) {
                                                                            id = R.id.fifth_text_view_4;
                                                                            TextView fifthTextView = ViewBindings.findChildViewById(rootView, R.id.fifth_text_view_4);
                                                                            if (fifthTextView != null) {
                                                                                // Runs only after all eighteen non-null checks. The
                                                                                // ConstraintLayout cast comes last, so missing
                                                                                // children are reported before a wrong root type.
                                                                                return new FragmentCreateOvertimeBinding((ConstraintLayout) rootView, firstButton, secondButton, thirdButton, fourthButton, firstInput, secondInput, firstInputLayout, secondInputLayout, iconImage, contentScrollView, firstSpace, secondSpace, divider, firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView);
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
        // All failed checks converge here. getResourceName turns the remembered ID into a
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown before any instance exists, so no partly populated binding
        // escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
