/*
 * Holds typed references to one cart dish row's views, set once in the constructor and only read
 * afterwards. Because the fields are final, each row's views need their own instance.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * Views of one restaurant cart dish row (layout restaurant_item_cart_dish), bound by DishViewHolder
 * in its constructor's argument order; each field is named after its id.
 */
public final class RestaurantItemCartDishBinding {
    public final ConstraintLayout root;
    /**
     * A ConstraintLayout Group, so one visibility change here reaches every view it references.
     */
    public final Group groupNoPhoto;
    public final ImageView ivDelete;
    public final ImageView ivError;
    public final ImageView ivMinus;
    public final ImageView ivPhoto;
    public final ImageView ivPlus;
    public final LinearLayout llQty;
    public final TextView tvIngredients;
    public final TextView tvName;
    public final TextView tvQty;
    public final TextView tvSum;
    public final TextView tvWeight;

    /**
     * Five ImageView and five TextView parameters sit in runs, so swapping two within a run
     * compiles and binds the wrong views. Nothing is null-checked.
     */
    public RestaurantItemCartDishBinding(ConstraintLayout root, Group groupNoPhoto, ImageView ivDelete, ImageView ivError,
            ImageView ivMinus, ImageView ivPhoto, ImageView ivPlus, LinearLayout llQty, TextView tvIngredients,
            TextView tvName, TextView tvQty, TextView tvSum, TextView tvWeight) {
        this.root = root;
        this.groupNoPhoto = groupNoPhoto;
        this.ivDelete = ivDelete;
        this.ivError = ivError;
        this.ivMinus = ivMinus;
        this.ivPhoto = ivPhoto;
        this.ivPlus = ivPlus;
        this.llQty = llQty;
        this.tvIngredients = tvIngredients;
        this.tvName = tvName;
        this.tvQty = tvQty;
        this.tvSum = tvSum;
        this.tvWeight = tvWeight;
    }
}
