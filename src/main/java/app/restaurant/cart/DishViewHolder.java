/*
 * Holds one cart dish row. The constructor looks up each required child of the inflated layout in
 * a fixed order. Only when every lookup succeeds does it build the RestaurantItemCartDishBinding
 * that CartDishAdapter's bind code reads. If a lookup returns null, it stops at that view and
 * throws a NullPointerException that names the view's resource. The adapter reference is kept so
 * that bind can hand it to the row's click listeners.
 */
package app.restaurant.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;

import databinding.RestaurantItemCartDishBinding;

import ru.zalvevel.corpapp.R;

public final class DishViewHolder extends RecyclerView.ViewHolder {
    /** Always 0: the class-init touch that restaurant.menu.DefaultClickListener reads. */
    public static final int EMPTY_CLICK = 0;
    /**
     * The adapter whose handlers this row's click listeners call.
     */
    public final CartDishAdapter adapter;
    /**
     * Assigned only on success; a failed lookup throws before this field is set.
     */
    public final RestaurantItemCartDishBinding binding;

    public DishViewHolder(CartDishAdapter cartDishAdapter, View view) {
        super(view);
        this.adapter = cartDishAdapter;
        // i3 is set to each id just before its lookup. When a lookup returns null, i3 still holds
        // the missing view's id, and the exception message below is built from it.
        int i3 = R.id.card_photo;
        // card_photo, iv_no_photo and tv_no_photo are only checked for presence; they are not
        // passed into the binding.
        if ((MaterialCardView) ul.g_2.l(view, R.id.card_photo) != null) {
            i3 = R.id.group_no_photo;
            Group group = (Group) ul.g_2.l(view, R.id.group_no_photo);
            if (group != null) {
                i3 = R.id.iv_delete;
                ImageView imageView = (ImageView) ul.g_2.l(view, R.id.iv_delete);
                if (imageView != null) {
                    i3 = R.id.iv_error;
                    ImageView imageView2 = (ImageView) ul.g_2.l(view, R.id.iv_error);
                    if (imageView2 != null) {
                        i3 = R.id.iv_minus;
                        ImageView imageView3 = (ImageView) ul.g_2.l(view, R.id.iv_minus);
                        if (imageView3 != null) {
                            i3 = R.id.iv_no_photo;
                            if ((ImageView) ul.g_2.l(view, R.id.iv_no_photo) != null) {
                                i3 = R.id.iv_photo;
                                ImageView imageView5 = (ImageView) ul.g_2.l(view, R.id.iv_photo);
                                if (imageView5 != null) {
                                    i3 = R.id.iv_plus;
                                    ImageView imageView6 = (ImageView) ul.g_2.l(view, R.id.iv_plus);
                                    if (imageView6 != null) {
                                        i3 = R.id.ll_qty;
                                        LinearLayout linearLayout = (LinearLayout) ul.g_2.l(view, R.id.ll_qty);
                                        if (linearLayout != null) {
                                            i3 = R.id.tv_ingredients;
                                            TextView textView = (TextView) ul.g_2.l(view, R.id.tv_ingredients);
                                            if (textView != null) {
                                                i3 = R.id.tv_name;
                                                TextView textView2 = (TextView) ul.g_2.l(view, R.id.tv_name);
                                                if (textView2 != null) {
                                                    i3 = R.id.tv_no_photo;
                                                    if ((TextView) ul.g_2.l(view, R.id.tv_no_photo) != null) {
                                                        i3 = R.id.tv_qty;
                                                        TextView textView4 = (TextView) ul.g_2.l(view, R.id.tv_qty);
                                                        if (textView4 != null) {
                                                            i3 = R.id.tv_sum;
                                                            TextView textView5 = (TextView) ul.g_2.l(view, R.id.tv_sum);
                                                            if (textView5 != null) {
                                                                i3 = R.id.tv_weight;
                                                                TextView textView6 = (TextView) ul.g_2.l(view, R.id.tv_weight);
                                                                if (textView6 != null) {
                                                                    // The root is cast to ConstraintLayout, so a layout
                                                                    // with another root type would throw
                                                                    // ClassCastException here. The binding takes the
                                                                    // root plus twelve views by position, and that order
                                                                    // must match its constructor.
                                                                    this.binding = new RestaurantItemCartDishBinding((ConstraintLayout) view, group, imageView, imageView2, imageView3, imageView5, imageView6, linearLayout, textView, textView2, textView4, textView5, textView6);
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
        // Reached only when some lookup returned null. getResourceName turns the id into its full
        // resource name, which ends in something like id/tv_qty.
        String resourceName = view.getResources().getResourceName(i3);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
