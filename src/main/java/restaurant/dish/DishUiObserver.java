/*
 * Pushes observed values into the dish screen's views, with kind fixed at construction choosing
 * how invoke reads its argument. Load states switch between the progress bar and the two content
 * groups and, on ordinal 1, start the dish load; a DishItem redraws photos, label badges, text,
 * ingredient variants, nutrition, composition, the quantity buttons, the price and the
 * availability colours; an additions list goes to additionsAdapter and toggles group2. Every
 * branch logs, writes through the binding and the fragment's adapters and view models, and returns
 * Unit.
 */
package restaurant.dish;

import app.coroutines.q_2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import ru.zalvevel.corpapp.databinding.FragmentRestaurantDishBinding;


import app.employees.MultiTypeAdapter;

import app.taxi.db.TaxiDbHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.zalvevel.slp.network.LoadState;

import logging.Logger;
import logging.LogProvider;

import app.restaurant.RestaurantCartItem;
import app.restaurant.RestaurantCartSettings;

import restaurant.menu.DishItem;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.restaurant.DishResp;
import ru.zalvevel.corpapp.feature.restaurant.create.dish.RestaurantDishFragment;


import prefs.RestaurantMenuStorage;

import app.ui.helpers.NumberFormatter;
import app.ui.helpers.UiHelpers;

import kotlin.Unit;

import app.zalvevel.dispatch.o_2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 receives a LoadState, 1 a DishItem, and any other value the list of additions. The field
 * named viewModel holds the screen binding: the dish screen's FragmentRestaurantDishBinding, whose
 * views it reads by the layout's ids (progress, group_content, group_error, tv_name) and the
 * screen's clicks (imageView9 adds, imageView7 removes); the rest by their order in the layout.
 */
public final class DishUiObserver implements kotlin.jvm.functions.Function1 {
    /**
     * 0 load state, 1 DishItem, any other value additions list; the two-argument constructor sets
     * 2.
     */
    public final int kind;
    public final FragmentRestaurantDishBinding viewModel;
    public final RestaurantDishFragment fragment;

    public DishUiObserver(FragmentRestaurantDishBinding binding, RestaurantDishFragment restaurantDishFragment, int kind) {
        this.kind = kind;
        this.viewModel = binding;
        this.fragment = restaurantDishFragment;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // 8 is View.GONE; the 0 and 4 used below are VISIBLE and INVISIBLE.
        int gone = 8;
        FragmentRestaurantDishBinding binding = this.viewModel;
        RestaurantDishFragment restaurantDishFragment = this.fragment;
        switch (kind) {
            case 0:
                LoadState loadState = (LoadState) value;
                Logger logger = LogProvider.logger;
                logger.tag("RestaurantDishFr");
                logger.log(q_2.t("loadMenuState: ", loadState.name()));
                // Ordinal 0 shows only the progress bar, 1 shows group3 and hides the rest, 2
                // shows group4; any higher ordinal throws NoWhenBranchMatchedException.
                int ordinal = loadState.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        binding.progressBar.setVisibility(8);
                        binding.group4.setVisibility(0);
                        binding.group3.setVisibility(8);
                    } else {
                        binding.progressBar.setVisibility(8);
                        binding.group4.setVisibility(8);
                        binding.group3.setVisibility(0);
                        // Loads the dish and follows its cart (RestaurantDishViewModel.loadDish).
                        restaurantDishFragment.getDishViewModel().loadDish();
                    }
                } else {
                    binding.progressBar.setVisibility(0);
                    binding.group4.setVisibility(8);
                    binding.group3.setVisibility(8);
                }
                return unit;
            case 1:
                // Kind 1 reads the dish, its cart items and availability from the DishItem;
                // cartItems may be null and is checked before each use.
                MultiTypeAdapter multiTypeAdapter = restaurantDishFragment.photosAdapter;
                DishItem dishItem = (DishItem) value;
                Logger logger2 = LogProvider.logger;
                logger2.tag("RestaurantDishFr");
                logger2.log("dishItem: " + dishItem);
                DishResp dishResp = dishItem.dish;
                List cartItems = dishItem.cartItems;
                boolean dishIsEnabled = dishItem.available;
                List<String> photos = dishResp.getPhotos();
                // With no photos imageView2 is shown and the counter hidden; setPhotos is not
                // called, so the adapter keeps whatever it held before.
                if (photos == null || photos.isEmpty()) {
                    binding.imageView2.setVisibility(0);
                    binding.textView1.setVisibility(8);
                } else {
                    if (photos.size() > 1) {
                        TextView textView = binding.textView1;
                        // The counter is written only while it is GONE; for three photos it reads
                        // 1 - 3 and is then left as is.
                        if (textView.getVisibility() == 8) {
                            textView.setText("1 - " + photos.size());
                            textView.setVisibility(0);
                        }
                        multiTypeAdapter.setPhotos(photos);
                    } else {
                        binding.textView1.setVisibility(8);
                        multiTypeAdapter.setPhotos(photos);
                    }
                }
                List<String> labels = dishResp.getLabels();
                View labelNew = binding.imageView3;
                TextView priceText = binding.textView2;
                ImageView minusButton = binding.imageView7;
                ImageView plusButton = binding.imageView9;
                View ingredientsBlock = binding.group5;
                Group nutritionGroup = binding.group1;
                // Each badge follows one label string; null labels hide all five.
                labelNew.setVisibility((labels != null && labels.contains("new")) ? 0 : 8);
                binding.imageView4.setVisibility((labels != null && labels.contains("hit")) ? 0 : 8);
                binding.imageView5.setVisibility((labels != null && labels.contains("hot")) ? 0 : 8);
                binding.imageView6.setVisibility((labels != null && labels.contains("vegetarian")) ? 0 : 8);
                binding.imageView8.setVisibility((labels != null && labels.contains("rightfood")) ? 0 : 8);
                binding.textView12.setText(dishResp.getName());
                binding.textView3.setText(dishResp.getWeightWithUnit());
                List<DishResp.Ingredient> ingredients = dishResp.getIngredients();
                // A null or empty ingredient list hides ingredientsBlock and leaves
                // ingredientsAdapter untouched.
                if (ingredients == null || ingredients.isEmpty()) {
                    ingredientsBlock.setVisibility(8);
                } else {
                    ArrayList arrayList = new ArrayList(o_2.o0(ingredients, 10));
                    // Builds one (ingredient, variant) pair per ingredient, in list order.
                    for (DishResp.Ingredient ingredient : ingredients) {
                        RestaurantCartItem firstCartItem;
                        Map cartVariants;
                        String variantCode;
                        // the cart's choice wins, otherwise the saved choice of the cart settings
                        if (cartItems == null || (firstCartItem = (RestaurantCartItem) xi.n_2.y0(cartItems)) == null
                                || (cartVariants = firstCartItem.ingredients) == null
                                || (variantCode = (String) cartVariants.get(ingredient.getCode())) == null) {
                            // Reached only when the cart gives no variant; a null cart here makes
                            // checkNotNull throw, while a null ingredients map just leaves
                            // variantCode null.
                            RestaurantCartSettings restaurantCartSettings = restaurantDishFragment.getDishViewModel().cart;
                            Intrinsics.checkNotNull(restaurantCartSettings);
                            Map selectedIngredientVariants = restaurantCartSettings.ingredients;
                            variantCode = selectedIngredientVariants != null ? (String) selectedIngredientVariants.get(ingredient.getCode()) : null;
                        }
                        // Takes the first variant whose code equals variantCode; a null
                        // variantCode matches only a variant with a null code.
                        Iterator iterator = ((Iterable) ingredient.getVariants()).iterator();
                        Object foundVariant;
                        while (true) {
                            if (!iterator.hasNext()) {
                                foundVariant = null;
                                break;
                            }
                            Object next = iterator.next();
                            if (Intrinsics.areEqual(((DishResp.Ingredient.Variant) next).getCode(), variantCode)) {
                                foundVariant = next;
                                break;
                            }
                        }
                        DishResp.Ingredient.Variant variant = (DishResp.Ingredient.Variant) foundVariant;
                        // When no variant matches, the pair falls back to xi.n_2.x0 over the
                        // ingredient's variants.
                        arrayList.add(new kotlin.Pair(ingredient, variant == null ? (DishResp.Ingredient.Variant) xi.n_2.x0(ingredient.getVariants()) : variant));
                    }
                    IngredientAdapter ingredientsAdapter = restaurantDishFragment.ingredientsAdapter;
                    ingredientsAdapter.getClass();
                    ArrayList items = ingredientsAdapter.items;
                    // Items are replaced in place before notifyDataChanged, so the adapter keeps
                    // its list object.
                    items.clear();
                    items.addAll(arrayList);
                    ingredientsAdapter.notifyDataChanged();
                    ingredientsBlock.setVisibility(0);
                }
                List<String> nutritionalValue = dishResp.getNutritionalValue();
                if (nutritionalValue != null) {
                    // Expects at least four entries in fixed order; a shorter non-null list throws
                    // IndexOutOfBoundsException.
                    binding.textView4.setText(nutritionalValue.get(0));
                    binding.textView5.setText(nutritionalValue.get(1));
                    binding.textView6.setText(nutritionalValue.get(2));
                    binding.textView7.setText(nutritionalValue.get(3));
                    nutritionGroup.setVisibility(0);
                } else {
                    nutritionGroup.setVisibility(8);
                }
                // view1 shows when either the ingredients block or the nutrition group is visible.
                binding.view1.setVisibility((ingredientsBlock.getVisibility() == 0 || nutritionGroup.getVisibility() == 0) ? 0 : 8);
                String composition = dishResp.getComposition();
                // A composition accepted by tj.n_2.e0 is treated like null, so textView10 is
                // hidden and textView8 cleared.
                if (composition == null || tj.n_2.e0(composition)) {
                    composition = null;
                }
                binding.textView8.setText(composition);
                binding.textView10.setVisibility(composition != null ? 0 : 8);
                // view2 needs a composition plus either visible nutrition or no ingredients; with
                // composition, ingredients and no nutrition it stays GONE.
                binding.view2.setVisibility((composition != null
                        && (nutritionGroup.getVisibility() == 0 || ingredients == null || ingredients.isEmpty())) ? 0 : 8);
                RestaurantCartItem cartItem;
                int size;
                // Quantity comes from the cart item xi.n_2.y0 returns, or 0 when cartItems is null
                // or that call returns null.
                if (cartItems != null && (cartItem = (RestaurantCartItem) xi.n_2.y0(cartItems)) != null) {
                    size = cartItem.quantity;
                } else {
                    size = 0;
                }
                // INVISIBLE keeps layout space: quantity 0 hides minus, 10 or more hides plus, so
                // 3 shows both.
                minusButton.setVisibility(size < 1 ? 4 : 0);
                plusButton.setVisibility(size >= 10 ? 4 : 0);
                // plus stays visible but disabled when the dish is unavailable.
                plusButton.setEnabled(dishIsEnabled);
                String priceLabel;
                // With quantity above 0 the label uses restaurant_added with the count and price,
                // otherwise currency_rub_template with the price alone; the price is cast to int
                // before formatting.
                if (size > 0) {
                    priceLabel = restaurantDishFragment.p(R.string.restaurant_added, String.valueOf(size), NumberFormatter.format(Integer.valueOf((int) dishResp.getPrice())));
                } else {
                    priceLabel = restaurantDishFragment.p(R.string.currency_rub_template, NumberFormatter.format(Integer.valueOf((int) dishResp.getPrice())));
                }
                priceText.setText(priceLabel);
                // Available dishes get colorPrimary behind and colorOnSecondary on the buttons and
                // price; unavailable ones get dividerColor and textColor.
                binding.linearLayout.setBackgroundColor(dishIsEnabled ? UiHelpers.resolveThemeColor(restaurantDishFragment.V(), R.attr.colorPrimary) : UiHelpers.resolveThemeColor(restaurantDishFragment.V(), R.attr.dividerColor));
                int tintColor = dishIsEnabled ? UiHelpers.resolveThemeColor(restaurantDishFragment.V(), R.attr.colorOnSecondary) : UiHelpers.resolveThemeColor(restaurantDishFragment.V(), android.R.attr.textColor);
                minusButton.setImageTintList(ColorStateList.valueOf(tintColor));
                plusButton.setImageTintList(ColorStateList.valueOf(tintColor));
                priceText.setTextColor(tintColor);
                return unit;
            default:
                // Kind 2 and any other value treat the argument as the additions list, which may
                // be null.
                List list = (List) value;
                Logger logger3 = LogProvider.logger;
                logger3.log(q8.j_2.x(logger3, "RestaurantDishFr", "additions: ", list));
                restaurantDishFragment.additionsAdapter.setItems(list);
                Group additionsGroup = binding.group2;
                Collection collection = (Collection) list;
                // setItems has already received the list, even when null; group2 is visible only
                // for a non-empty list.
                additionsGroup.setVisibility(collection != null && !collection.isEmpty() ? 0 : gone);
                return unit;
        }
    }

    /**
     * Fixes kind at 2, sending invoke to the additions branch.
     */
    public DishUiObserver(RestaurantDishFragment restaurantDishFragment, FragmentRestaurantDishBinding binding) {
        this.kind = 2;
        this.fragment = restaurantDishFragment;
        this.viewModel = binding;
    }
}
