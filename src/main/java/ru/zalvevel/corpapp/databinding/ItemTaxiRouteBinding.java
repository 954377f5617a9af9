/*
 * Binds a taxi route row, an image and two texts under a ConstraintLayout root, in the same way as
 * the passenger row. inflate builds R.layout.item_taxi_route and attaches it when asked. bind then
 * resolves R.id.image, R.id.route_first_text and R.id.route_second_text, throwing a
 * NullPointerException that names the first missing ID, and finally casts the root.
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

public final class ItemTaxiRouteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    private ItemTaxiRouteBinding(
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
    public static ItemTaxiRouteBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent supplies layout params here, but the root comes back unattached, so bind
        // works on the item itself rather than on the parent.
        View root = inflater.inflate(R.layout.item_taxi_route, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaxiRouteBinding bind(@NonNull View rootView) {
        // R.id.image is shared with ItemTaxiPassengerBinding and ItemSupportIssueFileBinding. The
        // lookup searches only below this root, so matching IDs in other rows do not interfere.
        int id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.route_first_text;
        TextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.route_second_text;
        TextView secondText = ViewBindings.findChildViewById(rootView, id);
        if (secondText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new ItemTaxiRouteBinding((ConstraintLayout) rootView, image, firstText, secondText);
    }
}
