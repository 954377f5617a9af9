/*
 * Menu list view holder for a dish card. The constructor looks up every required child view of the
 * item layout in a fixed order and stops at the first missing one; otherwise it packs the found
 * views into a DishItemBinding kept for later binding. The creating adapter is stored alongside
 * it. The static EMPTY_CLICK value is read and discarded by DefaultClickListener mode 0.
 */
package restaurant.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;

import app.ui.holder.DishItemBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;

public final class DishCardHolder extends RecyclerView.ViewHolder {

    /**
     * Set to 0 in the static block rather than at declaration, so it is not a compile-time
     * constant, and reading it from DefaultClickListener goes through this class.
     */
    public static final int EMPTY_CLICK;
    /**
     * Assigned only on the success path. If any view is missing the constructor throws instead, so
     * a constructed holder always has a complete binding.
     */
    public final DishItemBinding binding;
    /**
     * Adapter that created this holder, kept for use after construction.
     */
    public final MenuAdapter adapter;

    static {
        EMPTY_CLICK = 0;
    }

    /**
     * itemView must be the inflated dish card layout, with a LinearLayout root holding all the IDs
     * checked below.
     */
    public DishCardHolder(MenuAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        // id always holds the ID currently being looked up, so when a lookup comes back null the
        // exception below names that exact view.
        int id = R.id.card_photo;
        // Each result is cast before the null check, so a view present under the ID but of another
        // type fails with ClassCastException rather than the missing-view exception.
        MaterialCardView cardPhoto = (MaterialCardView) ul.g_2.l(itemView, id);
        if (cardPhoto != null) {
            id = R.id.group_no_photo;
            Group groupNoPhoto = (Group) ul.g_2.l(itemView, id);
            if (groupNoPhoto != null) {
                // Because of the nesting, each lookup runs only after all earlier ones succeeded,
                // so one attempt reports at most one missing view.
                id = R.id.iv_label_hit;
                ImageView labelHit = (ImageView) ul.g_2.l(itemView, id);
                if (labelHit != null) {
                    id = R.id.iv_label_hot;
                    ImageView labelHot = (ImageView) ul.g_2.l(itemView, id);
                    if (labelHot != null) {
                        id = R.id.iv_label_new;
                        ImageView labelNew = (ImageView) ul.g_2.l(itemView, id);
                        // Labels are looked up in the order hit, hot, new, rightfoot, vegan. The
                        // first absent one stops the search and is the one reported.
                        if (labelNew != null) {
                            id = R.id.iv_label_rightfoot;
                            ImageView labelRf = (ImageView) ul.g_2.l(itemView, id);
                            if (labelRf != null) {
                                id = R.id.iv_label_vegan;
                                ImageView labelVegan = (ImageView) ul.g_2.l(itemView, id);
                                if (labelVegan != null) {
                                    // The minus and plus buttons are both required; the no-photo
                                    // and photo images are looked up between them.
                                    id = R.id.iv_minus;
                                    ImageView btnMinus = (ImageView) ul.g_2.l(itemView, id);
                                    if (btnMinus != null) {
                                        id = R.id.iv_no_photo;
                                        ImageView ivNoPhoto = (ImageView) ul.g_2.l(itemView, id);
                                        if (ivNoPhoto != null) {
                                            id = R.id.iv_photo;
                                            ImageView ivPhoto = (ImageView) ul.g_2.l(itemView, id);
                                            if (ivPhoto != null) {
                                                id = R.id.iv_plus;
                                                ImageView btnPlus = (ImageView) ul.g_2.l(itemView, id);
                                                if (btnPlus != null) {
                                                    // The quantity container and the label spacer
                                                    // follow, and both are required like the image
                                                    // views.
                                                    id = R.id.ll_qty;
                                                    LinearLayout qtyLayout = (LinearLayout) ul.g_2.l(itemView, id);
                                                    if (qtyLayout != null) {
                                                        id = R.id.space_labels;
                                                        Space spaceLabels = (Space) ul.g_2.l(itemView, id);
                                                        if (spaceLabels != null) {
                                                            // Text views come last: additions sum, name,
                                                            // no-photo text, price, quantity, setup and weight,
                                                            // each a further required lookup.
                                                            id = R.id.tv_additions_sum;
                                                            TextView tvPlusSum = (TextView) ul.g_2.l(itemView, id);
                                                            if (tvPlusSum != null) {
                                                                id = R.id.tv_name;
                                                                TextView tvName = (TextView) ul.g_2.l(itemView, id);
                                                                if (tvName != null) {
                                                                    id = R.id.tv_no_photo;
                                                                    TextView tvNoPhoto = (TextView) ul.g_2.l(itemView, id);
                                                                    if (tvNoPhoto != null) {
                                                                        id = R.id.tv_price;
                                                                        TextView tvPrice = (TextView) ul.g_2.l(itemView, id);
                                                                        if (tvPrice != null) {
                                                                            id = R.id.tv_quantity;
                                                                            TextView tvQuantity = (TextView) ul.g_2.l(itemView, id);
                                                                            if (tvQuantity != null) {
                                                                                id = R.id.tv_setup;
                                                                                TextView tvSetup = (TextView) ul.g_2.l(itemView, id);
                                                                                if (tvSetup != null) {
                                                                                    id = R.id.tv_weight;
                                                                                    TextView tvWeight = (TextView) ul.g_2.l(itemView, id);
                                                                                    if (tvWeight != null) {
                                                                                        // Argument order must match DishItemBinding's
                                                                                        // constructor. The root itemView is cast here, so a
                                                                                        // non-LinearLayout root throws ClassCastException
                                                                                        // after all lookups pass.
                                                                                        this.binding = new DishItemBinding(
                                                                                                (LinearLayout) itemView,
                                                                                                cardPhoto,
                                                                                                groupNoPhoto,
                                                                                                labelHit,
                                                                                                labelHot,
                                                                                                labelNew,
                                                                                                labelRf,
                                                                                                labelVegan,
                                                                                                btnMinus,
                                                                                                ivPhoto,
                                                                                                btnPlus,
                                                                                                qtyLayout,
                                                                                                tvPlusSum,
                                                                                                tvName,
                                                                                                tvPrice,
                                                                                                tvQuantity,
                                                                                                tvSetup,
                                                                                                tvWeight
                                                                                        );
                                                                                        // Returning here skips the throw below, which is
                                                                                        // reached only when some lookup came back null.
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if tv_price is absent, id still equals R.id.tv_price, and getResourceName turns
        // it into a package:id/tv_price style name appended to the message. The failure is an
        // unchecked NullPointerException.
        throw new NullPointerException("Missing required view with ID: "
                .concat(itemView.getResources().getResourceName(id)));
    }
}
