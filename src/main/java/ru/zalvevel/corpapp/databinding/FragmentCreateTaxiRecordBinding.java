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

/**
 * Binds this layout's five buttons, the text input and its layout, the toggle group, the switch
 * and the title. Unlike the bindings above, it can inflate its own layout.
 */
public final class FragmentCreateTaxiRecordBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final MaterialButton fourthButton;

    public final MaterialButton fifthButton;

    public final TextInputEditText inputField;

    public final MaterialButtonToggleGroup toggleGroup;

    public final TextInputLayout inputLayout;

    public final MaterialSwitch toggleSwitch;

    public final TextView titleText;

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
     * Passes a null parent. The inflater then has no parent to build layout params for the root,
     * so the root's layout_ attributes are not applied until it is added somewhere.
     */
    public static FragmentCreateTaxiRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCreateTaxiRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false here, so inflate never attaches the view itself. Attaching happens
        // below; a non-null parent still supplies layout params.
        View root = inflater.inflate(2131558525, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root may already have been added to parent. A missing view therefore
        // throws with the root still attached.
        return bind(root);
    }

    /**
     * All ten children must be present. The first null lookup ends the chain and is named in the
     * exception.
     */
    public static FragmentCreateTaxiRecordBinding bind(View rootView) {
        int id;
        id = 2131362068;
        MaterialButton firstButton = ViewBindings.findChildViewById(rootView, 2131362068);
        if (firstButton != null) {
            id = 2131362070;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, 2131362070);
            if (secondButton != null) {
                id = 2131362071;
                MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, 2131362071);
                if (thirdButton != null) {
                    id = 2131362098;
                    MaterialButton fourthButton = ViewBindings.findChildViewById(rootView, 2131362098);
                    if (fourthButton != null) {
                        id = 2131362119;
                        MaterialButton fifthButton = ViewBindings.findChildViewById(rootView, 2131362119);
                        if (fifthButton != null) {
                            id = 2131362372;
                            TextInputEditText inputField = ViewBindings.findChildViewById(rootView, 2131362372);
                            if (inputField != null) {
                                id = 2131362441;
                                MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(rootView, 2131362441);
                                if (toggleGroup != null) {
                                    id = 2131362534;
                                    TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, 2131362534);
                                    if (inputLayout != null) {
                                        id = 2131363038;
                                        MaterialSwitch toggleSwitch = ViewBindings.findChildViewById(rootView, 2131363038);
                                        if (toggleSwitch != null) {
                                            id = 2131363202;
                                            TextView titleText = ViewBindings.findChildViewById(rootView, 2131363202);
                                            if (titleText != null) {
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
        // Reached only when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
