/*
 * Inflates or wraps R.layout.fragment_create_taxi_record_passengers and exposes four of its views
 * as typed final fields. The inflate overloads hand the inflated root to bind, which looks the
 * views up by ID in a fixed nested order. bind builds an instance only if all four are present,
 * and otherwise throws a NullPointerException naming the first missing ID.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import ru.zalvevel.corpapp.R;

public final class FragmentCreateTaxiRecordPassengersBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Bound to R.id.first_button_2.
     */
    public final MaterialButton firstButton;

    /**
     * Bound to R.id.btn_proceed.
     */
    public final MaterialButton secondButton;

    /**
     * Bound to R.id.passenger_list. bind stores the reference and sets no adapter on it.
     */
    public final RecyclerView passengerList;

    /**
     * Bound to R.id.title_text_2.
     */
    public final TextView titleText;

    private FragmentCreateTaxiRecordPassengersBinding(ConstraintLayout rootView, MaterialButton firstButton,
            MaterialButton secondButton, RecyclerView passengerList, TextView titleText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.passengerList = passengerList;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the view comes back unattached and its root layout parameters
     * are not resolved against a container.
     */
    public static FragmentCreateTaxiRecordPassengersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCreateTaxiRecordPassengersBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, then attaches by hand below. A non-null parent still
        // supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.fragment_create_taxi_record_passengers, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child throws here even after the view was added to parent.
        return bind(root);
    }

    /**
     * rootView must be this layout's root and a ConstraintLayout. The cast happens only once all
     * four lookups succeed.
     */
    public static FragmentCreateTaxiRecordPassengersBinding bind(View rootView) {
        // Holds the ID being tried, so a null result names that view. For example, if
        // passenger_list is absent, id is R.id.passenger_list at the throw.
        int id;
        id = R.id.first_button_2;
        MaterialButton firstButton = ViewBindings.findChildViewById(rootView, R.id.first_button_2);
        if (firstButton != null) {
            id = R.id.btn_proceed;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, R.id.btn_proceed);
            if (secondButton != null) {
                id = R.id.passenger_list;
                RecyclerView passengerList = ViewBindings.findChildViewById(rootView, R.id.passenger_list);
                if (passengerList != null) {
                    id = R.id.title_text_2;
                    TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text_2);
                    if (titleText != null) {
                        return new FragmentCreateTaxiRecordPassengersBinding((ConstraintLayout) rootView, firstButton, secondButton, passengerList, titleText);
                    }
                }
            }
        }
        // All failed checks end here. getResourceName yields a package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
