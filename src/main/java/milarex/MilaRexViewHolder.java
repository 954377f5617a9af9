/*
 * Builds the row holder by looking up each required child view of the item layout by ID. The views
 * the adapter uses are packed into a FragmentRouteSelectionBinding. Lookups run in a fixed order,
 * and the first one that returns null stops construction with a NullPointerException naming that
 * ID. MilaRexAdapter reads both the binding and the owning adapter back from the holder while
 * binding.
 */
package milarex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.data.FragmentRouteSelectionBinding;

import com.google.android.material.card.MaterialCardView;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

import util.ViewFinder;

public final class MilaRexViewHolder extends ViewHolderBase {

    public final MilaRexAdapter adapter;
    public final FragmentRouteSelectionBinding binding;

    public MilaRexViewHolder(MilaRexAdapter adapter, View root) {
        super(root);
        this.adapter = adapter;
        // missingId is updated just before each lookup, so when a check fails it holds the ID that
        // was not found. For example, with tv_qty absent the message ends in tv_qty's resource
        // name.
        int missingId = R.id.card_photo;
        // card_photo, iv_no_photo and tv_no_photo must exist, but they are only checked and are
        // not kept in the binding.
        if ((MaterialCardView) ViewFinder.findChildViewById(root, R.id.card_photo) != null) {
            missingId = R.id.group_no_photo;
            Group groupNoPhoto = (Group) ViewFinder.findChildViewById(root, R.id.group_no_photo);
            if (groupNoPhoto != null) {
                missingId = R.id.iv_no_photo;
                if ((ImageView) ViewFinder.findChildViewById(root, R.id.iv_no_photo) != null) {
                    missingId = R.id.iv_photo;
                    ImageView ivPhoto = (ImageView) ViewFinder.findChildViewById(root, R.id.iv_photo);
                    if (ivPhoto != null) {
                        missingId = R.id.tv_ingredients;
                        TextView tvIngredients = (TextView) ViewFinder.findChildViewById(root, R.id.tv_ingredients);
                        if (tvIngredients != null) {
                            missingId = R.id.tv_name;
                            TextView tvName = (TextView) ViewFinder.findChildViewById(root, R.id.tv_name);
                            if (tvName != null) {
                                missingId = R.id.tv_no_photo;
                                if ((TextView) ViewFinder.findChildViewById(root, R.id.tv_no_photo) != null) {
                                    missingId = R.id.tv_qty;
                                    TextView tvQty = (TextView) ViewFinder.findChildViewById(root, R.id.tv_qty);
                                    if (tvQty != null) {
                                        missingId = R.id.tv_status;
                                        TextView tvStatus = (TextView) ViewFinder.findChildViewById(root, R.id.tv_status);
                                        if (tvStatus != null) {
                                            missingId = R.id.tv_sum;
                                            TextView tvSum = (TextView) ViewFinder.findChildViewById(root, R.id.tv_sum);
                                            if (tvSum != null) {
                                                missingId = R.id.tv_weight;
                                                TextView tvWeight = (TextView) ViewFinder.findChildViewById(root, R.id.tv_weight);
                                                if (tvWeight != null) {
                                                    // Reaching this point means all eleven lookups
                                                    // succeeded, and the return skips the exception
                                                    // below. root must also be a ConstraintLayout, or
                                                    // the cast throws.
                                                    this.binding = new FragmentRouteSelectionBinding((ConstraintLayout) root, groupNoPhoto,
                                                            ivPhoto, tvIngredients, tvName, tvQty, tvStatus, tvSum, tvWeight, 6);
                                                    return;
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
        // getResourceName returns the package-qualified form, package:id/name, so the message
        // pinpoints the missing view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
