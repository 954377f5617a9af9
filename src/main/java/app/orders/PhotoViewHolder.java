/*
 * Wraps one inflated photo cell and builds its PhotoItemBinding by looking up three required child
 * views. It fails at once if the layout lacks any of them.
 */
package app.orders;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.holders.PhotoItemBinding;

import com.google.android.material.card.MaterialCardView;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

import util.ViewFinder;

public final class PhotoViewHolder extends ViewHolderBase {
    public final PhotoAdapter adapter;
    public final PhotoItemBinding binding;

    public PhotoViewHolder(PhotoAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // i always holds the id being checked, so a failed lookup names that view. For example, a
        // missing iv_add_photo leaves i at R.id.iv_add_photo.
        int i = R.id.card;
        if ((MaterialCardView) ViewFinder.find(view, R.id.card) != null) {
            i = R.id.iv_add_photo;
            ImageView imageView = (ImageView) ViewFinder.find(view, R.id.iv_add_photo);
            if (imageView != null) {
                i = R.id.iv_photo;
                ImageView imageView2 = (ImageView) ViewFinder.find(view, R.id.iv_photo);
                if (imageView2 != null) {
                    // The card is only checked for presence; the binding does not keep it.
                    this.binding = new PhotoItemBinding((ConstraintLayout) view, imageView, imageView2);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
