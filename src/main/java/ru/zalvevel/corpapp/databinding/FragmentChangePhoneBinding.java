/*
 * Binds a phone-change layout's nineteen required children to typed fields: four buttons, two edit
 * fields, an image, two linear layouts, a space, a plain panel view and eight text views. bind
 * checks each ID in a fixed sequence and keeps the current one in viewId. On the first absent
 * child it jumps out of the labeled block so the shared tail can report it by resource name. When
 * all are present it builds the instance through the private constructor, which only copies
 * references. getRoot returns the same ConstraintLayout that bind received.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import ru.zalvevel.corpapp.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance.
 */
public final class FragmentChangePhoneBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Names follow position, not ID: firstButton is R.id.first_button_3, secondButton
     * R.id.btn_send_again, thirdButton R.id.third_button_2 and fourthButton R.id.button.
     */
    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final MaterialButton fourthButton;

    /**
     * editText is bound to R.id.et_code and secondEditText to R.id.et_phone, so the field order
     * does not follow the names of what they hold.
     */
    public final EditText editText;

    public final EditText secondEditText;

    public final ImageView imageView;

    public final LinearLayout linearLayout;

    public final LinearLayout secondLinearLayout;

    public final Space space;

    /**
     * Bound to R.id.top_panel and kept as a plain View.
     */
    public final View view;

    /**
     * Of the eight text views, secondTextView is R.id.tv_code_error, seventhTextView
     * R.id.tv_phone_error and eighthTextView R.id.tv_title; the rest carry the text_view IDs
     * searched in bind.
     */
    public final TextView textView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    public final TextView fifthTextView;

    public final TextView sixthTextView;

    public final TextView seventhTextView;

    public final TextView eighthTextView;

    /**
     * Arguments must arrive in bind's lookup order. Several parameters share a type, such as the
     * two EditText or eight TextView ones, so a reordered call still compiles but binds the wrong
     * widgets.
     */
    private FragmentChangePhoneBinding(ConstraintLayout rootView, MaterialButton firstButton,
                                       MaterialButton secondButton, MaterialButton thirdButton,
                                       MaterialButton fourthButton, EditText editText,
                                       EditText secondEditText, ImageView imageView,
                                       LinearLayout linearLayout, LinearLayout secondLinearLayout,
                                       Space space, View view, TextView textView,
                                       TextView secondTextView, TextView thirdTextView,
                                       TextView fourthTextView, TextView fifthTextView,
                                       TextView sixthTextView, TextView seventhTextView,
                                       TextView eighthTextView) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.editText = editText;
        this.secondEditText = secondEditText;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.space = space;
        this.view = view;
        this.textView = textView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Nineteen searches run one after another, each as set viewId, search, break on null. If the
     * first four succeed and R.id.et_code is missing, viewId still equals R.id.et_code at the
     * break, so that name is reported and the later fourteen IDs are never checked.
     */
    public static FragmentChangePhoneBinding bind(View view) {
        int viewId = R.id.first_button_3;
        missingId:
        {
            MaterialButton firstButton = ViewBindings.findChildViewById(view, viewId);
            if (firstButton == null) {
                break missingId;
            }
            viewId = R.id.btn_send_again;
            MaterialButton secondButton = ViewBindings.findChildViewById(view, viewId);
            if (secondButton == null) {
                break missingId;
            }
            viewId = R.id.third_button_2;
            MaterialButton thirdButton = ViewBindings.findChildViewById(view, viewId);
            if (thirdButton == null) {
                break missingId;
            }
            viewId = R.id.button;
            MaterialButton fourthButton = ViewBindings.findChildViewById(view, viewId);
            if (fourthButton == null) {
                break missingId;
            }
            viewId = R.id.et_code;
            // findChildViewById is generic in its return type, so the value is cast to the
            // declared local type. A view of another class under this ID fails with
            // ClassCastException instead of reaching the break.
            EditText editText = ViewBindings.findChildViewById(view, viewId);
            if (editText == null) {
                break missingId;
            }
            viewId = R.id.et_phone;
            EditText secondEditText = ViewBindings.findChildViewById(view, viewId);
            if (secondEditText == null) {
                break missingId;
            }
            viewId = R.id.iv_close;
            ImageView imageView = ViewBindings.findChildViewById(view, viewId);
            if (imageView == null) {
                break missingId;
            }
            viewId = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, viewId);
            if (linearLayout == null) {
                break missingId;
            }
            viewId = R.id.second_linear_layout;
            LinearLayout secondLinearLayout = ViewBindings.findChildViewById(view, viewId);
            if (secondLinearLayout == null) {
                break missingId;
            }
            viewId = R.id.space_status_bar;
            Space space = ViewBindings.findChildViewById(view, viewId);
            if (space == null) {
                break missingId;
            }
            viewId = R.id.top_panel;
            View childView = ViewBindings.findChildViewById(view, viewId);
            if (childView == null) {
                break missingId;
            }
            viewId = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(view, viewId);
            if (textView == null) {
                break missingId;
            }
            viewId = R.id.tv_code_error;
            TextView secondTextView = ViewBindings.findChildViewById(view, viewId);
            if (secondTextView == null) {
                break missingId;
            }
            viewId = R.id.third_text_view;
            TextView thirdTextView = ViewBindings.findChildViewById(view, viewId);
            if (thirdTextView == null) {
                break missingId;
            }
            viewId = R.id.fourth_text_view;
            TextView fourthTextView = ViewBindings.findChildViewById(view, viewId);
            if (fourthTextView == null) {
                break missingId;
            }
            viewId = R.id.fifth_text_view;
            TextView fifthTextView = ViewBindings.findChildViewById(view, viewId);
            if (fifthTextView == null) {
                break missingId;
            }
            viewId = R.id.sixth_text_view_2;
            TextView sixthTextView = ViewBindings.findChildViewById(view, viewId);
            if (sixthTextView == null) {
                break missingId;
            }
            viewId = R.id.tv_phone_error;
            TextView seventhTextView = ViewBindings.findChildViewById(view, viewId);
            if (seventhTextView == null) {
                break missingId;
            }
            viewId = R.id.tv_title;
            TextView eighthTextView = ViewBindings.findChildViewById(view, viewId);
            if (eighthTextView == null) {
                break missingId;
            }
            // Reached only when all nineteen searches found a view. The cast of the root happens
            // here, after every search, so a root of the wrong type surfaces as ClassCastException
            // rather than as the missing-view message.
            return new FragmentChangePhoneBinding((ConstraintLayout) view, firstButton, secondButton,
                    thirdButton, fourthButton, editText, secondEditText, imageView, linearLayout,
                    secondLinearLayout, space, childView, textView, secondTextView, thirdTextView,
                    fourthTextView, fifthTextView, sixthTextView, seventhTextView, eighthTextView);
        }
        // Resolves the remembered integer ID to its package:type/entry resource name, so the error
        // names the view instead of showing a bare number.
        String resourceName = view.getResources().getResourceName(viewId);
        // A NullPointerException is thrown although nothing was dereferenced, so callers see an
        // absent layout child as this exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
