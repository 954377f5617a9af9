/*
 * Binds an item layout to a holder. bind looks up required children of the given root by resource
 * id, throws when any of them is absent, and wraps the root together with the two image views it
 * found.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import ru.zalvevel.corpapp.R;

import util.ViewFinder;

public final class PhotoItemBinding {
    public final ConstraintLayout root;
    public final ImageView addPhoto;
    public final ImageView photo;

    public PhotoItemBinding(
            ConstraintLayout root,
            ImageView addPhoto,
            ImageView photo
    ) {
        this.root = root;
        this.addPhoto = addPhoto;
        this.photo = photo;
    }

    /**
     * rootView must itself be a ConstraintLayout, because it is cast when the holder is built. A
     * missing child throws a NullPointerException whose message carries that id's full resource
     * name.
     */
    public static PhotoItemBinding bind(View rootView) {
        // The card is required but only checked, never kept in the holder. The checks run card,
        // add-photo image, photo image in turn, so only the first missing view is reported.
        if ((MaterialCardView) ViewFinder.findChild(rootView, R.id.card) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(R.id.card)
            );
        }

        final ImageView addPhoto = (ImageView) ViewFinder.findChild(rootView, R.id.iv_add_photo);
        if (addPhoto == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_add_photo)
            );
        }

        final ImageView photo = (ImageView) ViewFinder.findChild(rootView, R.id.iv_photo);
        if (photo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_photo)
            );
        }

        return new PhotoItemBinding((ConstraintLayout) rootView, addPhoto, photo);
    }
}
