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

/**
 * Binds the views of this layout: four buttons, two text inputs with their two TextInputLayouts, a
 * scroll view and text views. Built only through bind, so no field is ever null.
 */
public final class FragmentCreateOvertimeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final MaterialButton fourthButton;

    public final TextInputEditText firstInput;

    public final TextInputEditText secondInput;

    public final TextInputLayout firstInputLayout;

    public final TextInputLayout secondInputLayout;

    public final ImageView iconImage;

    public final NestedScrollView contentScrollView;

    public final Space firstSpace;

    public final Space secondSpace;

    public final View divider;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    public final TextView fifthTextView;

    /**
     * All references arrive checked. Buttons, inputs and TextViews are passed by position, so
     * reordering same-typed arguments would compile and mix them up.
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
     * Each input and each TextInputLayout is looked up by its own id, so both must be present in
     * the tree. Reaching one through the other is not enough for this check. Lookups stop at the
     * first missing view.
     */
    public static FragmentCreateOvertimeBinding bind(View rootView) {
        // Tracks the id being looked up, so the exception below names exactly the view that was
        // not found.
        int id;
        id = 2131362068;
        MaterialButton firstButton = ViewBindings.findChildViewById(rootView, 2131362068);
        if (firstButton != null) {
            id = 2131362079;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, 2131362079);
            if (secondButton != null) {
                id = 2131362106;
                MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, 2131362106);
                if (thirdButton != null) {
                    id = 2131362121;
                    MaterialButton fourthButton = ViewBindings.findChildViewById(rootView, 2131362121);
                    if (fourthButton != null) {
                        id = 2131362354;
                        TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, 2131362354);
                        if (firstInput != null) {
                            id = 2131362376;
                            TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, 2131362376);
                            if (secondInput != null) {
                                id = 2131362523;
                                TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, 2131362523);
                                if (firstInputLayout != null) {
                                    id = 2131362536;
                                    TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, 2131362536);
                                    if (secondInputLayout != null) {
                                        id = 2131362562;
                                        ImageView iconImage = ViewBindings.findChildViewById(rootView, 2131362562);
                                        if (iconImage != null) {
                                            id = 2131362930;
                                            NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, 2131362930);
                                            if (contentScrollView != null) {
                                                id = 2131362996;
                                                Space firstSpace = ViewBindings.findChildViewById(rootView, 2131362996);
                                                if (firstSpace != null) {
                                                    id = 2131362997;
                                                    Space secondSpace = ViewBindings.findChildViewById(rootView, 2131362997);
                                                    if (secondSpace != null) {
                                                        id = 2131363091;
                                                        View divider = ViewBindings.findChildViewById(rootView, 2131363091);
                                                        if (divider != null) {
                                                            id = 2131363200;
                                                            TextView firstTextView = ViewBindings.findChildViewById(rootView, 2131363200);
                                                            if (firstTextView != null) {
                                                                id = 2131363216;
                                                                TextView secondTextView = ViewBindings.findChildViewById(rootView, 2131363216);
                                                                if (secondTextView != null) {
                                                                    id = 2131363253;
                                                                    TextView thirdTextView = ViewBindings.findChildViewById(rootView, 2131363253);
                                                                    if (thirdTextView != null) {
                                                                        id = 2131363516;
                                                                        TextView fourthTextView = ViewBindings.findChildViewById(rootView, 2131363516);
                                                                        if (fourthTextView != null) {
                                                                            id = 2131363518;
                                                                            TextView fifthTextView = ViewBindings.findChildViewById(rootView, 2131363518);
                                                                            if (fifthTextView != null) {
                                                                                // Reached only when every lookup succeeded. The root
                                                                                // must be a ConstraintLayout for this cast.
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
        // Any null lookup ends here. The binding is never built with a missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
