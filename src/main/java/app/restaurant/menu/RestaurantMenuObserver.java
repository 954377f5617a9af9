/*
 * Observer callback for the restaurant menu screen that turns cart and menu updates into view
 * changes on one binding. The action code picks the input type and handler: waiting time, menu
 * load state, selected menu, list items, or cart sum. Several handlers read other values from the
 * fragment's cart view model, so the cart card, waiting text and empty-menu message depend on more
 * than the single value each one receives. The load-state handler also clears the menu view
 * model's items or asks it to build the menu.
 */
package app.restaurant.menu;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.cart.RestaurantCartViewModel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import app.log.LogProvider;
import app.log.Logger;
import ru.zalvevel.slp.network.LoadState;
import kotlin.Unit;
import app.zalvevel.dispatch.EmptyLists;
import app.coroutines.StringBuilderHelper;
import app.ui.helpers.NumberFormatter;
import app.util.MiscUtilsKt;
import torsatix.BirthdaysSettingsBinding;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.restaurant.MenuResp;
import ru.zalvevel.corpapp.feature.restaurant.create.menu.RestaurantMenuFragment;

public final class RestaurantMenuObserver implements Function1 {

    public final int action;

    public final BirthdaysSettingsBinding binding;

    public final RestaurantMenuFragment fragment;

    /**
     * This constructor always builds the list-items observer, action 3.
     */
    public RestaurantMenuObserver(RestaurantMenuFragment restaurantMenuFragment, BirthdaysSettingsBinding birthdaysSettingsBinding) {
        this.action = 3;
        this.fragment = restaurantMenuFragment;
        this.binding = birthdaysSettingsBinding;
    }

    /**
     * Action codes: 0 is waiting time, 1 menu load state, 2 selected menu, 3 list items, and any
     * other value the cart sum.
     */
    public RestaurantMenuObserver(BirthdaysSettingsBinding birthdaysSettingsBinding, RestaurantMenuFragment restaurantMenuFragment, int i) {
        this.action = i;
        this.binding = birthdaysSettingsBinding;
        this.fragment = restaurantMenuFragment;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.action) {
            case 0:
                return onWaiting((Integer) param);
            case 1:
                return onLoadMenuState((LoadState) param);
            case 2:
                return onSelectedMenu((MenuResp) param);
            case 3:
                return onUiItems((List) param);
            default:
                return onCartSum((Double) param);
        }
    }

    public final Unit onWaiting(Integer param) {
        RestaurantMenuFragment restaurantMenuFragment = this.fragment;
        Logger logger = LogProvider.logger;
        logger.tag("RestaurantMenuFr");
        logger.debug("waiting: " + param);
        BirthdaysSettingsBinding binding = this.binding;
        MaterialCardView materialCardView = (MaterialCardView) binding.c;
        TextView textView = (TextView) binding.j;
        // The waiting text shows only beside a visible card. A param of 15 with the card shown
        // sets the short waiting text with 15; a null, 0 or negative param, or a hidden card,
        // hides it.
        if (param != null && param.intValue() > 0 && materialCardView.getVisibility() == 0) {
            textView.setText(restaurantMenuFragment.getString(R.string.restaurant_waiting_short, param));
            textView.setVisibility(0);
        } else {
            textView.setVisibility(8);
        }
        return Unit.INSTANCE;
    }

    public final Unit onLoadMenuState(LoadState param) {
        LoadState loadState = param;
        RestaurantMenuFragment restaurantMenuFragment = this.fragment;
        Logger logger = LogProvider.logger;
        logger.tag("RestaurantMenuFr");
        logger.debug(StringBuilderHelper.concat("loadMenuState: ", loadState.name(), ""));
        int ordinal = loadState.ordinal();
        List empty = EmptyLists.EMPTY;
        BirthdaysSettingsBinding binding = this.binding;
        // Ordinal 0 is a load in progress: the items are cleared and only the progress bar shows
        // among these views. Ordinal 2 shows the Group and hides the progress bar, card and
        // binding.k. Ordinals above 2 throw.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                ((ProgressBar) binding.f).setVisibility(8);
                ((Group) binding.d).setVisibility(0);
                ((MaterialCardView) binding.c).setVisibility(8);
                ((TextView) binding.k).setVisibility(8);
            } else {
                ((ProgressBar) binding.f).setVisibility(8);
                ((Group) binding.d).setVisibility(8);
                ((SwipeRefreshLayout) binding.g).setVisibility(0);
                View materialCardView = (MaterialCardView) binding.c;
                Double sum = (Double) restaurantMenuFragment.getCartViewModel().totalPriceLiveData.d();
                // A null cart total counts as 0, so the card shows only for a total above zero; a
                // total of 250.0 shows it.
                materialCardView.setVisibility((sum != null ? sum.doubleValue() : 0.0d) > 0.0d ? 0 : 8);
                RestaurantMenuViewModel menuViewModel = restaurantMenuFragment.getMenuViewModel();
                MutableLiveData menuItems = menuViewModel.menuItems;
                Collection collection = (Collection) menuItems.getValue();
                // Load the menu items only when none are shown yet
                if (collection == null || collection.isEmpty()) {
                    // A null value is replaced with an empty list before buildMenu runs.
                    menuItems.setValue(empty);
                    // This version's menu is loaded by the cart view model (its state is this observer's
                    // LoadState); the items are built from it.
                    menuViewModel.buildMenu();
                }
            }
        } else {
            // Clearing the items here makes the check in the ordinal 1 branch pass, so the next
            // load of that state rebuilds the menu.
            restaurantMenuFragment.getMenuViewModel().menuItems.setValue(empty);
            ((ProgressBar) binding.f).setVisibility(0);
            ((Group) binding.d).setVisibility(8);
            ((MaterialCardView) binding.c).setVisibility(8);
            ((TextView) binding.k).setVisibility(8);
        }
        return Unit.INSTANCE;
    }

    public final Unit onSelectedMenu(MenuResp param) {
        MenuResp menuResp = param;
        RestaurantMenuFragment restaurantMenuFragment = this.fragment;
        Logger logger = LogProvider.logger;
        logger.tag("RestaurantMenuFr");
        logger.debug("selectedMenu=" + menuResp);
        TextView textView = (MaterialButton) this.binding.a;
        String name;
        // The button falls back to the select-menu string when no menu or no name is given, and
        // the message in binding.k is hidden.
        if (menuResp == null || (name = menuResp.getName()) == null) {
            name = restaurantMenuFragment.getString(R.string.restaurant_select_menu);
        }
        textView.setText(name);
        ((TextView) this.binding.k).setVisibility(8);
        return Unit.INSTANCE;
    }

    public final Unit onUiItems(List param) {
        RestaurantMenuFragment restaurantMenuFragment = this.fragment;
        Logger logger = LogProvider.logger;
        logger.tag("RestaurantMenuFr");
        logger.debug(MiscUtilsKt.concatInt(param.size(), "uiItems: "));
        restaurantMenuFragment.adapter.submitList(param);
        ((TextView) this.binding.k).setVisibility(param.isEmpty() ? 0 : 8);
        TextView textView = (TextView) this.binding.k;
        MenuResp menuResp = (MenuResp) restaurantMenuFragment.getCartViewModel().dishLiveData.d();
        String name;
        String text;
        if (menuResp != null && (name = menuResp.getName()) != null) {
            // With the cart's dish value named "Lunch", the message reads the not-available string
            // with "Lunch"; with no name the text is cleared to null.
            text = restaurantMenuFragment.getString(R.string.restaurant_menu_not_available, name);
        } else {
            text = null;
        }
        textView.setText(text);
        return Unit.INSTANCE;
    }

    public final Unit onCartSum(Double param) {
        RestaurantMenuFragment restaurantMenuFragment = this.fragment;
        Logger logger = LogProvider.logger;
        logger.tag("RestaurantMenuFr");
        logger.debug("cartSum: " + param);
        BirthdaysSettingsBinding binding = this.binding;
        // A null sum would throw here on unboxing. For a positive sum the value is truncated to an
        // int before formatting, so 349.9 shows as 349 in the currency template. For zero or less
        // only the card is hidden, and the waiting text is left as it was.
        if (param > 0.0d) {
            TextView sumView = (TextView) binding.i;
            TextView textView = (TextView) binding.j;
            sumView.setText(restaurantMenuFragment.getString(R.string.currency_rub_template, NumberFormatter.format(Integer.valueOf((int) param.doubleValue()))));
            RestaurantCartViewModel cartViewModel = restaurantMenuFragment.getCartViewModel();
            ((MaterialCardView) binding.c).setVisibility(cartViewModel.stateLiveData.d() == LoadState.SUCCESS ? 0 : 8);
            // The waiting text is refreshed from the cart view model's current value rather than
            // from a param.
            Integer waiting = (Integer) restaurantMenuFragment.getCartViewModel().waitingTimeLiveData.d();
            if (waiting != null && waiting.intValue() > 0) {
                textView.setText(restaurantMenuFragment.getString(R.string.restaurant_waiting_short, waiting));
                textView.setVisibility(0);
            } else {
                textView.setVisibility(8);
            }
        } else {
            ((MaterialCardView) binding.c).setVisibility(8);
        }
        return Unit.INSTANCE;
    }

}
