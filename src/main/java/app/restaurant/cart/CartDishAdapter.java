/*
 * Shows each cart dish as a RecyclerView row. The bind method f fills a DishViewHolder's binding
 * from a DishItem: the photo or a placeholder, name, weight, chosen ingredient variants, quantity
 * and line sum. It then wires the row's controls. Clicks on plus, delete and the row itself go
 * through CartItemClickListener, which calls one of the handlers held here. The minus icon gets a
 * DialogActionListener built with the current quantity. h creates the holders and passes this
 * adapter in, so the listeners can reach its handlers.
 */
package app.restaurant.cart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.restaurant.RestaurantCartItem;
import app.ui.dialog.DialogActionListener;
import app.ui.helpers.NumberFormatter;
import app.ui.helpers.UiHelpers;
import app.ui2.ClickHandler;
import databinding.RestaurantItemCartDishBinding;
import kotlin.jvm.internal.Intrinsics;
import restaurant.menu.DefaultClickListener;
import restaurant.menu.DishItem;
import restaurant.menu.ImageLoadListener;
import restaurant.menu.RestaurantPhotos;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.restaurant.DishResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class CartDishAdapter extends j6.j0_2 {
    /**
     * Passed to the superclass constructor and shared by every adapter instance.
     */
    public static final app.birthdays.ItemDiffCallback DIFF_CALLBACK = new app.birthdays.ItemDiffCallback(14);
    /**
     * Called on a tap on the row root, through CartItemClickListener action 2.
     */
    public final CartEventHandler onItemClick;
    /**
     * Called by the plus icon, through CartItemClickListener action 0.
     */
    public final CartEventHandler onIncrease;
    public final CartEventHandler onDelete;
    /**
     * Holds the fourth constructor argument. CartItemClickListener action 1 calls it, and bind
     * attaches action 1 to the delete icon.
     */
    public final CartEventHandler onDecrease;

    public CartDishAdapter(CartEventHandler cartEventHandler, CartEventHandler cartEventHandler2, CartEventHandler cartEventHandler3, CartEventHandler cartEventHandler4) {
        super(DIFF_CALLBACK);
        this.onItemClick = cartEventHandler;
        this.onIncrease = cartEventHandler2;
        this.onDelete = cartEventHandler3;
        this.onDecrease = cartEventHandler4;
    }

    @Override
    public final void f(RecyclerView.ViewHolder holder, int i2) {
        DishViewHolder dishViewHolder = (DishViewHolder) holder;
        DishItem dishItem = (DishItem) j(i2);
        // cartItems may be null. Each use below checks for that and falls back: no variant line
        // and quantity 0.
        List cartItems = dishItem.cartItems;
        RestaurantItemCartDishBinding binding = dishViewHolder.binding;
        // The click listeners receive the holder's adapter, not this, so they call the handlers of
        // the adapter that created the holder.
        CartDishAdapter cartDishAdapter = dishViewHolder.adapter;
        DishResp dishResp = dishItem.dish;
        List<String> photos = dishResp.getPhotos();
        if (photos != null && !photos.isEmpty()) {
            List<String> photos2 = dishResp.getPhotos();
            Intrinsics.checkNotNull(photos2);
            String strFirst = (String) xi.n_2.x0(photos2);
            ImageView imageView = (ImageView) binding.ivPhoto;
            // Only a String tag counts as the URL already shown. A missing or non-String tag
            // leaves str null, which forces a new Glide load.
            Object tag = imageView.getTag();
            String str = null;
            if (tag != null) {
                Object tagText = tag instanceof String ? tag : null;
                if (tagText != null) {
                    str = (String) tagText;
                }
            }
            // The photo is only reloaded when the view does not already show this URL.
            if (str == null || !str.equals(strFirst)) {
                com.bumptech.glide.Glide.with((ConstraintLayout) binding.root).load(RestaurantPhotos.buildPhotoUrl(strFirst)).centerCrop().listener(new ImageLoadListener(2, strFirst, binding)).into(imageView);
            }
            ((Group) binding.groupNoPhoto).setVisibility(8);
            imageView.setVisibility(0);
        } else {
            Group group2 = (Group) binding.groupNoPhoto;
            ImageView imageView2 = (ImageView) binding.ivPhoto;
            group2.setVisibility(0);
            imageView2.setVisibility(8);
            // Clearing the bitmap stops a reused holder from still showing the previous row's
            // photo under the placeholder.
            imageView2.setImageBitmap(null);
        }
        TextView nameText = binding.tvName;
        View plusView = (ImageView) binding.ivPlus;
        View rootView = (ConstraintLayout) binding.root;
        TextView qtyText = binding.tvQty;
        TextView ingredientsText = binding.tvIngredients;
        View errorView = (ImageView) binding.ivError;
        DishResp parentDish = dishResp.getParentDish();
        String name = dishResp.getName();
        // A dish that has a parent dish gets a "+ " prefix, so "Sauce" is shown as "+ Sauce".
        nameText.setText(parentDish != null ? "+ " + name : name);
        ((TextView) binding.tvWeight).setText(dishResp.getWeightWithUnit());
        // The error icon is visible only when the item is not available.
        errorView.setVisibility(dishItem.available ? 8 : 0);
        RestaurantCartItem firstCartItem;
        Map<?, ?> ingredients;
        ArrayList<String> variantNames;
        // The variant names come from the ingredients map of the cart item that y0 returns. Its
        // keys are compared with ingredient codes and its values with variant codes.
        if (cartItems != null && (firstCartItem = (RestaurantCartItem) xi.n_2.y0(cartItems)) != null && (ingredients = firstCartItem.ingredients) != null) {
            variantNames = null;
            // Each entry is resolved in two steps: first the dish ingredient whose code equals the
            // key, then that ingredient's variant whose code equals the value. The first match
            // wins at each step, and an entry with no match at either step is skipped. For
            // example, {"sauce"→"bbq"} adds the name of variant "bbq" of ingredient "sauce".
            for (Map.Entry<?, ?> entry : ingredients.entrySet()) {
                List<DishResp.Ingredient> dishIngredients = dishResp.getIngredients();
                DishResp.Ingredient ingredient = null;
                if (dishIngredients != null) {
                    for (DishResp.Ingredient candidate : dishIngredients) {
                        if (Intrinsics.areEqual(candidate.getCode(), entry.getKey())) {
                            ingredient = candidate;
                            break;
                        }
                    }
                }
                if (ingredient != null) {
                    DishResp.Ingredient.Variant variant = null;
                    for (DishResp.Ingredient.Variant candidate : ingredient.getVariants()) {
                        if (Intrinsics.areEqual(candidate.getCode(), entry.getValue())) {
                            variant = candidate;
                            break;
                        }
                    }
                    if (variant != null) {
                        // The list is created lazily so that variantNames stays null when nothing
                        // matched, which hides the ingredients line below.
                        if (variantNames == null) {
                            variantNames = new ArrayList<>();
                        }
                        variantNames.add(variant.getName());
                    }
                }
            }
        } else {
            variantNames = null;
        }
        // The ingredients line is hidden when no variant matched, including for an empty or
        // missing map; its text is then set to null.
        ingredientsText.setVisibility(variantNames != null ? 0 : 8);
        String joined;
        String ingredientsLine;
        if (variantNames != null && (joined = xi.n_2.C0(variantNames, ", ", null, null, null, 62)) != null) {
            // Lower-case the list and capitalize only its first letter.
            ingredientsLine = joined.toLowerCase(Locale.ROOT);
            // The guard skips an empty string. Otherwise "SAUCE, Cheese" becomes "sauce, cheese"
            // and then "Sauce, cheese".
            if (ingredientsLine.length() > 0) {
                char firstChar = ingredientsLine.charAt(0);
                Locale locale = Locale.getDefault();
                String head = kotlin.text.CharsKt.titlecase(firstChar, locale);
                String tail = ingredientsLine.substring(1);
                ingredientsLine = head + tail;
            }
        } else {
            ingredientsLine = null;
        }
        ingredientsText.setText(ingredientsLine);
        RestaurantCartItem quantityItem;
        int quantity;
        // Quantity falls back to 0 when there is no cart item, so the sum below is 0 too.
        if (cartItems != null && (quantityItem = (RestaurantCartItem) xi.n_2.y0(cartItems)) != null) {
            quantity = quantityItem.quantity;
        } else {
            quantity = 0;
        }
        qtyText.setText(String.valueOf(quantity));
        // The int cast drops the fraction: price 149.5 × quantity 3 = 448.5 is shown as 448.
        double sum = dishResp.getPrice() * quantity;
        ((TextView) binding.tvSum).setText(UiHelpers.getStringFormatted(rootView, R.string.currency_rub_template, NumberFormatter.format(Integer.valueOf((int) sum))));
        LinearLayout qtyLayout = (LinearLayout) binding.llQty;
        c7.a_2 transition = new c7.a_2();
        transition.N(100L);
        c7.s.a(qtyLayout, transition);
        // Plus is disabled at 10, so this row cannot raise the quantity past 10.
        plusView.setEnabled(quantity < 10);
        ((ImageView) binding.ivMinus).setOnClickListener(new DialogActionListener(quantity, dishItem, cartDishAdapter));
        plusView.setOnClickListener(new CartItemClickListener(0, dishItem, cartDishAdapter));
        // The delete icon uses action 1, so it calls the handler stored in onDecrease.
        binding.ivDelete.setOnClickListener(new CartItemClickListener(1, dishItem, cartDishAdapter));
        errorView.setOnClickListener(new ClickHandler(11, binding));
        rootView.setOnClickListener(new CartItemClickListener(2, dishItem, cartDishAdapter));
        qtyText.setOnClickListener(new DefaultClickListener(1));
    }

    @Override
    public final RecyclerView.ViewHolder h(int viewType, ViewGroup parent) {
        // viewType is not read; every row inflates the same cart dish layout.
        return new DishViewHolder(this, UiHelpers.inflateView(R.layout.restaurant_item_cart_dish, parent));
    }
}
