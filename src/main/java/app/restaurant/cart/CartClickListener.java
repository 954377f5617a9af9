/*
 * Turns taps on the restaurant cart screen into view-model updates, with the int passed to the
 * constructor choosing the branch of onClick. Most branches set one field of the cart view model's
 * variantSelections (comment, onPlace or isSalary) and then call saveSelections. The submit branch
 * reads fields of the same names from the settings view model's pendingOrder instead. The comment
 * branch opens an input dialog whose result comes back through CartEventHandler type 3. The submit
 * branch validates the selections and dish availability, groups dishes under their parents and
 * builds a CreateRecordReq for submitOrder, guarded by the submitting flag.
 */
package app.restaurant.cart;

import android.view.View;

import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;

import kotlin.collections.CollectionsKt;
import app.di2.AppBase;
import app.dialogs.DialogHelper;
import app.flow2.DialogData;
import fragments.HostActivity;
import app.restaurant.RestaurantCartItem;
import app.restaurant.RestaurantCartSettings;
import app.cart.RestaurantCartViewModel;
import app.text2.StringUtils;
import app.ui.helpers.UiHelpers;
import app.util2.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import restaurant.menu.DishItem;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.restaurant.PaymentType;
import ru.zalvevel.corpapp.core.network.api.restaurant.CreateRecordReq;
import ru.zalvevel.corpapp.core.network.api.restaurant.DishResp;
import ru.zalvevel.corpapp.feature.restaurant.create.cart.RestaurantCartFragment;
import ru.zalvevel.slp.helper.StringResolver;

import support2.NullChecks;

// Click handlers of the restaurant cart screen, chosen by type.
public final class CartClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 clears the comment and 1 edits it. 2 and 3 set onPlace to
     * false and true, and 4 and 5 set isSalary to true and false. 6 submits, 7 calls
     * loadInitialData, and any other value goes to the back-stack branch.
     */
    public final int type;
    /**
     * Every branch reaches its view models, activity or navigation controller through this
     * fragment.
     */
    public final RestaurantCartFragment fragment;

    public CartClickListener(RestaurantCartFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RestaurantCartFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                // Each branch logs the click with the same tag before doing anything else.
                UiHelpers.logViewClick(view, "RestaurantCartFr");
                RestaurantCartViewModel viewModel = fragment.getCartViewModel();
                RestaurantCartSettings settings = viewModel.variantSelections;
                NullChecks.checkNotNull(settings);
                // Clears by storing an empty string rather than null; branch 1 treats both alike
                // because it only prefills non-blank text.
                settings.comment = "";
                // Each setter branch calls saveSelections right after its change, while submit
                // reads the settings from the settings view model's pendingOrder, not from
                // variantSelections.
                viewModel.saveSelections();
                return;
            }
            case 1: {
                UiHelpers.logViewClick(view, "RestaurantCartFr");
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // Stays null unless a non-blank comment exists, so a whitespace-only comment
                    // opens the dialog empty.
                    String initialText = null;
                    RestaurantCartSettings settings = (RestaurantCartSettings) fragment.getSettingsViewModel().pendingOrder.d();
                    if (settings != null) {
                        String comment = settings.comment;
                        if (comment != null && !StringUtils.isBlank(comment)) {
                            initialText = comment;
                        }
                    }
                    // The entered text goes to CartEventHandler type 3, which stores it as the
                    // comment and saves.
                    DialogHelper.showInputDialog(activity, initialText, fragment.getString(R.string.comment),
                            new CartEventHandler(fragment, 3));
                }
                return;
            }
            case 2: {
                UiHelpers.logViewClick(view, "RestaurantCartFr");
                RestaurantCartViewModel viewModel = fragment.getCartViewModel();
                RestaurantCartSettings settings = viewModel.variantSelections;
                NullChecks.checkNotNull(settings);
                // The submit branch stops with the place-not-selected dialog while onPlace is
                // null, so this and branch 3 are the only setters of that field here.
                settings.onPlace = Boolean.FALSE;
                viewModel.saveSelections();
                return;
            }
            case 3: {
                UiHelpers.logViewClick(view, "RestaurantCartFr");
                RestaurantCartViewModel viewModel = fragment.getCartViewModel();
                RestaurantCartSettings settings = viewModel.variantSelections;
                NullChecks.checkNotNull(settings);
                settings.onPlace = Boolean.TRUE;
                viewModel.saveSelections();
                return;
            }
            case 4: {
                UiHelpers.logViewClick(view, "RestaurantCartFr");
                RestaurantCartViewModel viewModel = fragment.getCartViewModel();
                RestaurantCartSettings settings = viewModel.variantSelections;
                NullChecks.checkNotNull(settings);
                // TRUE is later mapped to PaymentType.SALARY and FALSE (branch 5) to CASH; a null
                // value makes submit stop with the payment-not-selected dialog.
                settings.isSalary = Boolean.TRUE;
                viewModel.saveSelections();
                return;
            }
            case 5: {
                UiHelpers.logViewClick(view, "RestaurantCartFr");
                RestaurantCartViewModel viewModel = fragment.getCartViewModel();
                RestaurantCartSettings settings = viewModel.variantSelections;
                NullChecks.checkNotNull(settings);
                settings.isSalary = Boolean.FALSE;
                viewModel.saveSelections();
                return;
            }
            case 6: {
                UiHelpers.logViewClick(view, "RestaurantCartFr");
                RestaurantViewModel viewModel = fragment.getSettingsViewModel();
                i0_2 cartItems = viewModel.dishes;
                // Every error or warning dialog of the submit path is handed to the cart view
                // model's successState, even though the order state lives in the settings view
                // model.
                i0_2 dialogEvents = fragment.getCartViewModel().successState;
                // Checks place, payment and availability, then sends the order
                if (!viewModel.submitting) {
                    // Set before validation so a second tap is ignored while this one runs; each
                    // failing check below resets it, while the path that reaches submitOrder
                    // leaves it set.
                    viewModel.submitting = true;
                    Object pending = viewModel.pendingOrder.d();
                    NullChecks.checkNotNull(pending);
                    RestaurantCartSettings settings = (RestaurantCartSettings) pending;
                    // Place is checked before payment, so when both are missing only the place
                    // error is shown.
                    if (settings.onPlace == null) {
                        StringResolver resolver = AppBase.stringResolver;
                        String title = b4_2.C().a(R.string.error);
                        String message = b4_2.C().a(R.string.restaurant_cart_place_not_selected);
                        dialogEvents.j(new DialogData(message, title, 0, null, null, null, null, null, 1020));
                        viewModel.submitting = false;
                    } else if (settings.isSalary == null) {
                        StringResolver resolver = AppBase.stringResolver;
                        String title = b4_2.C().a(R.string.error);
                        String message = b4_2.C().a(R.string.restaurant_cart_payment_not_selected);
                        dialogEvents.j(new DialogData(message, title, 0, null, null, null, null, null, 1020));
                        viewModel.submitting = false;
                    } else {
                        // Called before the availability scan reads the dish list.
                        viewModel.updateDishes();
                        Object itemsValue = cartItems.d();
                        NullChecks.checkNotNull(itemsValue);
                        // A single unavailable item aborts the submit and the loop stops at it;
                        // for items [A available, B unavailable] the flag ends false, the
                        // attention dialog is shown and submitting is reset.
                        boolean allAvailable = true;
                        for (Object itemObject : (Iterable) itemsValue) {
                            if (!((DishItem) itemObject).available) {
                                allAvailable = false;
                                break;
                            }
                        }
                        if (!allAvailable) {
                            StringResolver resolver = AppBase.stringResolver;
                            String title = b4_2.C().a(R.string.attention);
                            String message = b4_2.C().a(R.string.restaurant_cart_not_available_exist);
                            dialogEvents.j(new DialogData(message, title, 0, null, null, null, null, null, 1020));
                        }
                        if (!allAvailable) {
                            viewModel.submitting = false;
                        } else {
                            // Builds the request in two levels: dishes without a parent become
                            // entries, and dishes whose parent code equals an entry's itemId
                            // become its children. For a cart [A, B with parent A, C with parent
                            // A] the list holds one entry A with children [B, C].
                            ArrayList<CreateRecordReq.Dish> dishes = new ArrayList<>();
                            Object allItems = cartItems.d();
                            NullChecks.checkNotNull(allItems);
                            ArrayList<DishItem> mainItems = new ArrayList<>();
                            for (Object itemObject : (Iterable) allItems) {
                                if (((DishItem) itemObject).dish.getParentDish() == null) {
                                    mainItems.add((DishItem) itemObject);
                                }
                            }
                            for (DishItem item : mainItems) {
                                // Only the first cart entry of each dish is sent; its itemId,
                                // quantity and ingredients stand for the whole dish.
                                List variants = item.cartItems;
                                NullChecks.checkNotNull(variants);
                                RestaurantCartItem position = (RestaurantCartItem) CollectionsKt.first(variants);
                                Map<?, ?> ingredientMap = position.ingredients;
                                String code = position.itemId;
                                ArrayList<CreateRecordReq.Dish.Ingredient> ingredients;
                                if (ingredientMap != null) {
                                    ingredients = new ArrayList<>(ingredientMap.size());
                                    // Map keys are dropped and each value becomes an ingredient
                                    // with count 1, so a map with three entries yields three
                                    // ingredients.
                                    for (Map.Entry<?, ?> entry : ingredientMap.entrySet()) {
                                        String value = (String) entry.getValue();
                                        ingredients.add(new CreateRecordReq.Dish.Ingredient(value, 1));
                                    }
                                } else {
                                    ingredients = null;
                                }
                                // The full dish list is scanned again for every top-level item, so
                                // the work grows with top-level count times total count.
                                Object childSource = cartItems.d();
                                NullChecks.checkNotNull(childSource);
                                ArrayList<DishItem> children = new ArrayList<>();
                                for (Object childObject : (Iterable) childSource) {
                                    DishResp parentDish = ((DishItem) childObject).dish.getParentDish();
                                    if (NullChecks.areEqual(parentDish != null ? parentDish.getCode() : null, code)) {
                                        children.add((DishItem) childObject);
                                    }
                                }
                                // An empty child list is turned into null so the request carries
                                // null children rather than an empty list.
                                if (children.isEmpty()) {
                                    children = null;
                                }
                                ArrayList<CreateRecordReq.Dish> childDishes;
                                if (children != null) {
                                    childDishes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
                                    for (DishItem child : children) {
                                        List childVariants = child.cartItems;
                                        NullChecks.checkNotNull(childVariants);
                                        RestaurantCartItem childPosition = (RestaurantCartItem) CollectionsKt.first(childVariants);
                                        // Children are sent with their own itemId and quantity but
                                        // without ingredients or further children.
                                        childDishes.add(new CreateRecordReq.Dish(childPosition.itemId, childPosition.quantity, null, null));
                                    }
                                } else {
                                    childDishes = null;
                                }
                                dishes.add(new CreateRecordReq.Dish(code, position.quantity, ingredients, childDishes));
                            }
                            // The selected menu id becomes the request's first field; the second
                            // field is always an empty string.
                            String date = viewModel.restaurantStorage.getSelectedMenuId();
                            NullChecks.checkNotNull(date);
                            Boolean salaryFlag = settings.isSalary;
                            NullChecks.checkNotNull(salaryFlag);
                            boolean salary = salaryFlag;
                            // isSalary is read twice, once as the salary flag and once to pick the
                            // payment type, so the two always agree.
                            Boolean paymentFlag = settings.isSalary;
                            NullChecks.checkNotNull(paymentFlag);
                            PaymentType paymentType = paymentFlag.booleanValue() ? PaymentType.SALARY : PaymentType.CASH;
                            Boolean onPlaceFlag = settings.onPlace;
                            NullChecks.checkNotNull(onPlaceFlag);
                            boolean onPlace = onPlaceFlag;
                            // The comment is sent as stored and may be null or empty.
                            String comment = settings.comment;
                            CreateRecordReq req = new CreateRecordReq(date, "", salary, paymentType, onPlace,
                                    comment, dishes);
                            viewModel.submitOrder(req);
                        }
                    }
                }
                return;
            }
            case 7:
                UiHelpers.logViewClick(view, "RestaurantCartFr");
                fragment.getCartViewModel().loadInitialData();
                return;
            default:
                UiHelpers.logViewClick(view, "RestaurantCartFr");
                // Any type outside 0 to 7 lands here and hands the cart destination id to
                // popBackStackIfCurrent, the same call CartEventHandler makes when the dish list
                // is empty.
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(fragment), R.id.restaurantCartFragment);
                return;
        }
    }
}
