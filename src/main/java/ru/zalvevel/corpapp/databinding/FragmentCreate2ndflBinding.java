/*
 * Connects an inflated form layout to typed fields. These cover five buttons, a toggle group, an
 * autocomplete field, a comment field with two input layouts, a scroll container, two spaces, a
 * panel view, an image and five text views. bind is the only way to build an instance: it searches
 * for each of the twenty required IDs in turn, storing the current one in viewId. It leaves the
 * labeled block on the first miss so the shared tail can throw with that ID's name. When every
 * search succeeds, the root is cast to ConstraintLayout and all references pass to the private
 * constructor, after which the object only hands them back.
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
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.zalvevel.corpapp.R;

public final class FragmentCreate2ndflBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * firstButton is R.id.btn_from_date, secondButton R.id.btn_send, thirdButton R.id.btn_to_date,
     * fourthButton R.id.btn_type_any and fifthButton R.id.btn_type_bank.
     */
    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final MaterialButton fourthButton;

    public final MaterialButton fifthButton;

    /**
     * Bound to R.id.et_bank as a MaterialAutoCompleteTextView, while editText is R.id.et_comment
     * as a TextInputEditText. They pair with inputLayout (R.id.input_bank) and secondInputLayout
     * (R.id.input_comment) only by name, since bind checks no parent relation between them.
     */
    public final MaterialAutoCompleteTextView autoCompleteTextView;

    public final TextInputEditText editText;

    /**
     * Bound to R.id.group_type; the type buttons are exposed as separate fields rather than
     * reached through this group.
     */
    public final MaterialButtonToggleGroup buttonToggleGroup;

    public final TextInputLayout inputLayout;

    public final TextInputLayout secondInputLayout;

    public final ImageView imageView;

    /**
     * Bound to R.id.scrollable.
     */
    public final NestedScrollView scrollView;

    /**
     * space is R.id.space_status_bar and secondSpace is R.id.space_title.
     */
    public final Space space;

    public final Space secondSpace;

    /**
     * Bound to R.id.top_panel, typed only as View.
     */
    public final View view;

    /**
     * textView is R.id.tv_from_date_label, secondTextView R.id.tv_info, thirdTextView
     * R.id.tv_period_label, fourthTextView R.id.tv_title and fifthTextView R.id.tv_to_date_label.
     */
    public final TextView textView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    public final TextView fifthTextView;

    /**
     * Argument order matches bind's lookup order. Many parameters share a type, including five
     * MaterialButtons and five TextViews, so a reordered call still compiles while silently
     * binding the wrong views.
     */
    private FragmentCreate2ndflBinding(ConstraintLayout rootView, MaterialButton firstButton,
                                       MaterialButton secondButton, MaterialButton thirdButton,
                                       MaterialButton fourthButton, MaterialButton fifthButton,
                                       MaterialAutoCompleteTextView autoCompleteTextView,
                                       TextInputEditText editText,
                                       MaterialButtonToggleGroup buttonToggleGroup,
                                       TextInputLayout inputLayout, TextInputLayout secondInputLayout,
                                       ImageView imageView, NestedScrollView scrollView, Space space,
                                       Space secondSpace, View view, TextView textView,
                                       TextView secondTextView, TextView thirdTextView,
                                       TextView fourthTextView, TextView fifthTextView) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.autoCompleteTextView = autoCompleteTextView;
        this.editText = editText;
        this.buttonToggleGroup = buttonToggleGroup;
        this.inputLayout = inputLayout;
        this.secondInputLayout = secondInputLayout;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.space = space;
        this.secondSpace = secondSpace;
        this.view = view;
        this.textView = textView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Each of the twenty searches follows three steps: set viewId, search, break on null. Keeping
     * the assignment before the search is what makes the error name the right ID. For example,
     * with R.id.input_comment absent, nine searches succeed, viewId is R.id.input_comment at the
     * break, and the remaining ten are skipped.
     */
    public static FragmentCreate2ndflBinding bind(View view) {
        int viewId = R.id.btn_from_date;
        missingId:
        {
            MaterialButton firstButton = ViewBindings.findChildViewById(view, viewId);
            if (firstButton == null) {
                break missingId;
            }
            viewId = R.id.btn_send;
            MaterialButton secondButton = ViewBindings.findChildViewById(view, viewId);
            if (secondButton == null) {
                break missingId;
            }
            viewId = R.id.btn_to_date;
            MaterialButton thirdButton = ViewBindings.findChildViewById(view, viewId);
            if (thirdButton == null) {
                break missingId;
            }
            viewId = R.id.btn_type_any;
            MaterialButton fourthButton = ViewBindings.findChildViewById(view, viewId);
            if (fourthButton == null) {
                break missingId;
            }
            viewId = R.id.btn_type_bank;
            MaterialButton fifthButton = ViewBindings.findChildViewById(view, viewId);
            if (fifthButton == null) {
                break missingId;
            }
            viewId = R.id.et_bank;
            // The generic lookup result is cast to the declared local type. A view of another
            // class registered under R.id.et_bank would fail here with ClassCastException rather
            // than taking the break.
            MaterialAutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(view, viewId);
            if (autoCompleteTextView == null) {
                break missingId;
            }
            viewId = R.id.et_comment;
            TextInputEditText editText = ViewBindings.findChildViewById(view, viewId);
            if (editText == null) {
                break missingId;
            }
            viewId = R.id.group_type;
            MaterialButtonToggleGroup buttonToggleGroup = ViewBindings.findChildViewById(view, viewId);
            if (buttonToggleGroup == null) {
                break missingId;
            }
            viewId = R.id.input_bank;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(view, viewId);
            if (inputLayout == null) {
                break missingId;
            }
            viewId = R.id.input_comment;
            TextInputLayout secondInputLayout = ViewBindings.findChildViewById(view, viewId);
            if (secondInputLayout == null) {
                break missingId;
            }
            viewId = R.id.iv_close;
            ImageView imageView = ViewBindings.findChildViewById(view, viewId);
            if (imageView == null) {
                break missingId;
            }
            viewId = R.id.scrollable;
            NestedScrollView scrollView = ViewBindings.findChildViewById(view, viewId);
            if (scrollView == null) {
                break missingId;
            }
            viewId = R.id.space_status_bar;
            Space space = ViewBindings.findChildViewById(view, viewId);
            if (space == null) {
                break missingId;
            }
            viewId = R.id.space_title;
            Space secondSpace = ViewBindings.findChildViewById(view, viewId);
            if (secondSpace == null) {
                break missingId;
            }
            viewId = R.id.top_panel;
            View childView = ViewBindings.findChildViewById(view, viewId);
            if (childView == null) {
                break missingId;
            }
            viewId = R.id.tv_from_date_label;
            TextView textView = ViewBindings.findChildViewById(view, viewId);
            if (textView == null) {
                break missingId;
            }
            viewId = R.id.tv_info;
            TextView secondTextView = ViewBindings.findChildViewById(view, viewId);
            if (secondTextView == null) {
                break missingId;
            }
            viewId = R.id.tv_period_label;
            TextView thirdTextView = ViewBindings.findChildViewById(view, viewId);
            if (thirdTextView == null) {
                break missingId;
            }
            viewId = R.id.tv_title;
            TextView fourthTextView = ViewBindings.findChildViewById(view, viewId);
            if (fourthTextView == null) {
                break missingId;
            }
            viewId = R.id.tv_to_date_label;
            TextView fifthTextView = ViewBindings.findChildViewById(view, viewId);
            if (fifthTextView == null) {
                break missingId;
            }
            // Reached only when every one of the twenty searches returned non-null. The unchecked
            // cast of the root is the last step that can fail.
            return new FragmentCreate2ndflBinding((ConstraintLayout) view, firstButton, secondButton,
                    thirdButton, fourthButton, fifthButton, autoCompleteTextView, editText,
                    buttonToggleGroup, inputLayout, secondInputLayout, imageView, scrollView, space,
                    secondSpace, childView, textView, secondTextView, thirdTextView, fourthTextView,
                    fifthTextView);
        }
        // Lookups run in ascending ID order. If R.id.btn_send and R.id.tv_period_label were both missing, only
        // the resource name for R.id.btn_send would appear.
        String resourceName = view.getResources().getResourceName(viewId);
        // The resource name turns the stored integer into a readable package:type/entry string for
        // the message. If the ID is unknown to the resources, getResourceName throws its own
        // NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
