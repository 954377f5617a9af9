/*
 * Routes click callbacks from the dish screen to an action chosen by the integer given at
 * construction: opening a photo gallery, showing an ingredient variant list, opening an addition
 * as a dish screen, or adding or decrementing an addition in the cart. Each instance holds one
 * action code and the fragment it acts on. invoke casts its single argument to the type that code
 * expects, so a listener must be built with the matching code or the cast throws. Every branch
 * logs a debug line first and returns Unit.
 */
package restaurant.dish;

import android.os.Bundle;

import dialogs.ListDialogs;
import kotlin.jvm.functions.Function1;
import app.dispatch.StateDispatcher;
import app.zalvevel.dispatch.CollectionsUtils;
import logging.LogProvider;
import logging.Logger;
import app.coroutines.StringBuilderHelper;
import navigation.RouteController;
import navigation.RouteEntry;
import restaurant.menu.DishItem;
import restaurant.menu.RestaurantPhotos;
import ixnorex.PhotoGallery;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.restaurant.DishResp;
import ru.zalvevel.corpapp.feature.restaurant.create.dish.RestaurantDishFragment;
import ru.zalvevel.slp.ui.SlpPhotoGalleryActivity;
import support2.NullChecks;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DishClickHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 photo position, 1 ingredient, 2 open addition, 3 add
     * addition, and any other value removes an addition.
     */
    public final int action;
    public final RestaurantDishFragment fragment;

    public DishClickHandler(RestaurantDishFragment restaurantDishFragment, int i) {
        this.action = i;
        this.fragment = restaurantDishFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        RestaurantDishFragment restaurantDishFragment = this.fragment;
        switch (i) {
            case 0:
                // The argument is the clicked photo's position and becomes the gallery's starting
                // index; a non-Integer argument throws ClassCastException.
                final int photoIndex = ((Integer) obj).intValue();
                Logger companion = LogProvider.INSTANCE;
                companion.debug(StringBuilderHelper.buildTaggedMessage(companion, "RestaurantDishFr", "photo clicked: pos=", photoIndex));
                Object value = restaurantDishFragment.getViewModel().dishState.getValue();
                // A DishItem must already be published in dishState before a photo can be clicked,
                // and the dish must carry a non-null photo list.
                NullChecks.checkNotNull(value);
                List photos = ((DishItem) value).dish.getPhotos();
                NullChecks.checkNotNull(photos);
                Iterable iterable = (Iterable) photos;
                ArrayList arrayList = new ArrayList(CollectionsUtils.sizeOrDefault(iterable, 10));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    // Photos are converted to URLs one by one in their original order, so a
                    // position in this list still points at the photo the user clicked.
                    arrayList.add(RestaurantPhotos.buildPhotoUrl((String) it2.next()));
                }
                int initFlag = SlpPhotoGalleryActivity.initFlag;
                // Opens the gallery over the hosting activity on the converted URLs, starting at
                // the clicked position.
                PhotoGallery.startPhotoGalleryActivity(restaurantDishFragment.requireActivity(), arrayList, null, photoIndex, 244);
                return Unit.INSTANCE;
            case 1:
                // An ingredient click opens a list dialog titled with the ingredient name, with
                // one row per variant name.
                final DishResp.Ingredient ingredient = (DishResp.Ingredient) obj;
                NullChecks.checkNotNullParameter(ingredient, "ingredient");
                Logger companion2 = LogProvider.INSTANCE;
                companion2.tag("RestaurantDishFr");
                companion2.debug("ingredient clicked: " + ingredient);
                FragmentActivity activity = restaurantDishFragment.requireActivity();
                String name = ingredient.getName();
                List variants = ingredient.getVariants();
                Iterable iterable2 = (Iterable) variants;
                ArrayList arrayList2 = new ArrayList(CollectionsUtils.sizeOrDefault(iterable2, 10));
                Iterator it3 = iterable2.iterator();
                while (it3.hasNext()) {
                    arrayList2.add(((DishResp.Ingredient.Variant) it3.next()).getName());
                }
                // Rows are built in getVariants order, so a row position is the same index in the
                // variant list; the dialog callback is a StateDispatcher holding the fragment and
                // this ingredient.
                ListDialogs.showListDialog(activity, arrayList2, name, null, null, new StateDispatcher(26, restaurantDishFragment, ingredient), 8);
                return Unit.INSTANCE;
            case 2:
                // An addition row click opens another dish screen for the addition, with the
                // current screen's dishId as its parent.
                DishItem dishItem = (DishItem) obj;
                NullChecks.checkNotNullParameter(dishItem, "it");
                Logger companion3 = LogProvider.INSTANCE;
                companion3.tag("RestaurantDishFr");
                companion3.debug("addition clicked: " + dishItem);
                RouteController navController = com.bumptech.glide.e_2.k(restaurantDishFragment);
                String dishId = dishItem.dish.getCode();
                String currentDishId = restaurantDishFragment.getArgs().dishId;
                NullChecks.checkNotNullParameter(dishId, "dishId");
                RouteController navigate = navController;
                NullChecks.checkNotNullParameter(navigate, "<this>");
                // The back stack's last entry is the current destination; peekLast returns null on
                // an empty stack, and the check below then skips navigation.
                RouteEntry currentBackStackEntry = navigate.backStack.peekLast();
                // navigate only while the dish screen is the current destination
                if (currentBackStackEntry != null && currentBackStackEntry.destination.id == R.id.restaurantDishFragment) {
                    // The keys match what RestaurantDishFragmentArgs.fromBundle reads;
                    // parentDishId may be null here, which fromBundle accepts because it only
                    // checks that the key exists.
                    Bundle bundle = new Bundle();
                    bundle.putString("dishId", dishId);
                    bundle.putString("parentDishId", currentDishId);
                    navigate.navigate(R.id.action_restaurantDishFragment_self, bundle, null);
                }
                return Unit.INSTANCE;
            case 3:
                DishItem dishItem2 = (DishItem) obj;
                NullChecks.checkNotNullParameter(dishItem2, "item");
                Logger companion4 = LogProvider.INSTANCE;
                companion4.tag("RestaurantDishFr");
                companion4.debug("addition add clicked: " + dishItem2);
                // Stores the addition as the pair itemId = addition code and parentId = current
                // dishId, the same pair DishDataHandler searches for when it marks additions as in
                // the cart.
                restaurantDishFragment.getCartViewModel().addDish(dishItem2.dish.getCode(), restaurantDishFragment.getArgs().dishId);
                return Unit.INSTANCE;
            default:
                DishItem dishItem3 = (DishItem) obj;
                NullChecks.checkNotNullParameter(dishItem3, "item");
                Logger companion5 = LogProvider.INSTANCE;
                companion5.tag("RestaurantDishFr");
                companion5.debug("addition remove clicked: " + dishItem3);
                // Every code other than 0 to 3 ends up here; it decrements the entry with the same
                // code and parent pair used when adding.
                restaurantDishFragment.getCartViewModel().decrementDish(dishItem3.dish.getCode(), restaurantDishFragment.getArgs().dishId);
                return Unit.INSTANCE;
        }
    }
}
