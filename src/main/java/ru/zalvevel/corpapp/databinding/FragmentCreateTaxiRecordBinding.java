/*
 * Inflates or wraps the R.layout.fragment_create_taxi_record layout and exposes ten of its views
 * as typed final fields. Both inflate overloads inflate the layout, optionally add it to a parent,
 * and pass the root to bind. bind finds each view by ID in a fixed nested order and builds an
 * instance only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing ID, so every field of a returned instance is non-null.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.zalvevel.corpapp.R;

public final class FragmentCreateTaxiRecordBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout, the type bind casts the root to.
     */
    private final ConstraintLayout rootView;

    /**
     * Bound to R.id.btn_date. Field names follow lookup order in bind, not the IDs.
     */
    public final MaterialButton firstButton;

    /**
     * Bound to R.id.btn_destination_other. It is looked up on its own, and bind does not check
     * that it sits inside toggleGroup.
     */
    public final MaterialButton secondButton;

    /**
     * Bound to R.id.btn_destination_work, found independently of toggleGroup like secondButton.
     */
    public final MaterialButton thirdButton;

    /**
     * Bound to R.id.btn_proceed.
     */
    public final MaterialButton fourthButton;

    /**
     * Bound to R.id.btn_time.
     */
    public final MaterialButton fifthButton;

    /**
     * Bound to R.id.input_field.
     */
    public final TextInputEditText inputField;

    /**
     * Bound to R.id.toggle_group.
     */
    public final MaterialButtonToggleGroup toggleGroup;

    /**
     * Bound to R.id.input_layout, found separately from inputField.
     */
    public final TextInputLayout inputLayout;

    /**
     * Bound to R.id.toggle_switch_2.
     */
    public final MaterialSwitch toggleSwitch;

    /**
     * Bound to R.id.title_text.
     */
    public final TextView titleText;

    /**
     * Only assigns fields. bind performs every null check and the root cast before calling it.
     */
    private FragmentCreateTaxiRecordBinding(ConstraintLayout rootView, MaterialButton firstButton,
            MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton,
            MaterialButton fifthButton, TextInputEditText inputField, MaterialButtonToggleGroup toggleGroup,
            TextInputLayout inputLayout, MaterialSwitch toggleSwitch, TextView titleText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.inputField = inputField;
        this.toggleGroup = toggleGroup;
        this.inputLayout = inputLayout;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the layout's root element gets no layout parameters from a
     * container and the view is returned unattached.
     */
    public static FragmentCreateTaxiRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCreateTaxiRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root, not the
        // parent. A non-null parent still lets the inflater build layout parameters for that root.
        View root = inflater.inflate(R.layout.fragment_create_taxi_record, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required child is missing the exception is thrown
        // with the view already added to parent.
        return bind(root);
    }

    /**
     * rootView must be this layout's root and a ConstraintLayout. The cast runs only after all ten
     * lookups succeed.
     */
    public static FragmentCreateTaxiRecordBinding bind(View rootView) {
        // Reassigned before each lookup so it names the view that came back null.
        int id;
        id = R.id.btn_date;
        // findChildViewById searches beneath rootView and returns null when the ID is absent. Each
        // later lookup runs only if all earlier ones succeeded.
        MaterialButton firstButton = ViewBindings.findChildViewById(rootView, R.id.btn_date);
        if (firstButton != null) {
            id = R.id.btn_destination_other;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, R.id.btn_destination_other);
            if (secondButton != null) {
                id = R.id.btn_destination_work;
                MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, R.id.btn_destination_work);
                if (thirdButton != null) {
                    id = R.id.btn_proceed;
                    MaterialButton fourthButton = ViewBindings.findChildViewById(rootView, R.id.btn_proceed);
                    if (fourthButton != null) {
                        id = R.id.btn_time;
                        MaterialButton fifthButton = ViewBindings.findChildViewById(rootView, R.id.btn_time);
                        if (fifthButton != null) {
                            id = R.id.input_field;
                            TextInputEditText inputField = ViewBindings.findChildViewById(rootView, R.id.input_field);
                            if (inputField != null) {
                                id = R.id.toggle_group;
                                MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(rootView, R.id.toggle_group);
                                if (toggleGroup != null) {
                                    id = R.id.input_layout;
                                    TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, R.id.input_layout);
                                    if (inputLayout != null) {
                                        id = R.id.toggle_switch_2;
                                        MaterialSwitch toggleSwitch = ViewBindings.findChildViewById(rootView, R.id.toggle_switch_2);
                                        if (toggleSwitch != null) {
                                            id = R.id.title_text;
                                            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
                                            if (titleText != null) {
                                                // Reached only when all ten lookups were non-null.
                                                return new FragmentCreateTaxiRecordBinding((ConstraintLayout) rootView, firstButton, secondButton, thirdButton, fourthButton, fifthButton, inputField, toggleGroup, inputLayout, toggleSwitch, titleText);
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
        // For example, if the five buttons resolve but input_field does not, id holds
        // R.id.input_field here, and getResourceName gives a package:id/input_field string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
