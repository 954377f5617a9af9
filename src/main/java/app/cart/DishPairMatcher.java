/*
 * A predicate over cart items, used as a Kotlin Function1: an item matches when its itemId equals
 * the first dish's code and its parentId equals the second dish's code.
 */
package app.cart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.restaurant.RestaurantCartItem;

import ru.zalvevel.corpapp.core.network.api.restaurant.DishResp;

public final class DishPairMatcher implements Function1<Object, Object> {
    public final int kind;
    public final DishResp first;
    public final DishResp second;

    public DishPairMatcher(DishResp first, DishResp second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        RestaurantCartItem item = (RestaurantCartItem) arg;
        // Both kinds apply the same test, and the Boolean result is boxed to fit the Object return
        // type.
        switch (kind) {
        case 0:
            return Intrinsics.areEqual(item.itemId, first.getCode())
                    && Intrinsics.areEqual(item.parentId, second.getCode());
        default:
            return Intrinsics.areEqual(item.itemId, first.getCode())
                    && Intrinsics.areEqual(item.parentId, second.getCode());
        }
    }
}
