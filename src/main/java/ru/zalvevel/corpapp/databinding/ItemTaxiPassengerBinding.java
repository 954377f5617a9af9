/*
 * Binds a taxi passenger row: an image and two texts under a ConstraintLayout root. inflate builds
 * the view tree from R.layout.item_taxi_passenger, adds it to the parent when asked, and then
 * calls bind. bind resolves the children by ID, throws a NullPointerException naming the first
 * missing one, and casts the root.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvevel.corpapp.R;

public final class ItemTaxiPassengerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    private ItemTaxiPassengerBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView image,
        @NonNull TextView firstText,
        @NonNull TextView secondText
    ) {
        this.rootView = rootView;
        this.image = image;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaxiPassengerBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from the parent without adding it. The view returned is therefore the inflated
        // item, not the parent.
        View root = inflater.inflate(R.layout.item_taxi_passenger, parent, false);
        if (attachToParent) {
            // Attaching happens here, before bind, so the view is already in the parent when the
            // binding is built.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaxiPassengerBinding bind(@NonNull View rootView) {
        int id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        // firstText is read from R.id.price_text, and secondText from R.id.second_text.
        id = R.id.price_text;
        TextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.second_text;
        TextView secondText = ViewBindings.findChildViewById(rootView, id);
        if (secondText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        return new ItemTaxiPassengerBinding((ConstraintLayout) rootView, image, firstText, secondText);
    }
}
