/*
 * Navigation arguments for the dish screen: a required, non-null dish id and a parent dish id
 * whose key must be present but whose value may be null. fromBundle checks a Bundle and builds the
 * pair; equality and hashing use both fields.
 */
package restaurant.dish;

import android.os.Bundle;

import app.util.MiscUtilsKt;
import calendar.Utils;
import navigation.NavigationArgs;
import support2.NullChecks;

public final class RestaurantDishFragmentArgs implements NavigationArgs {

    public final String dishId;

    public final String parentDishId;

    public RestaurantDishFragmentArgs(String str, String str2) {
        this.dishId = str;
        this.parentDishId = str2;
    }

    public static final RestaurantDishFragmentArgs fromBundle(Bundle bundle) {
        if (!MiscUtilsKt.hasBundleExtra(bundle, "bundle", RestaurantDishFragmentArgs.class, "dishId")) {
            throw new IllegalArgumentException("Required argument \"dishId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("dishId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"dishId\" is marked as non-null but was passed a null value.");
        }
        // Unlike dishId, only the key is required: a stored null is accepted, which
        // DishClickHandler produces when the current screen has no parent.
        if (!bundle.containsKey("parentDishId")) {
            throw new IllegalArgumentException("Required argument \"parentDishId\" is missing and does not have an android:defaultValue");
        }
        return new RestaurantDishFragmentArgs(string, bundle.getString("parentDishId"));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestaurantDishFragmentArgs)) {
            return false;
        }
        RestaurantDishFragmentArgs restaurantDishFragmentArgs = (RestaurantDishFragmentArgs) other;
        return NullChecks.areEqual(this.dishId, restaurantDishFragmentArgs.dishId) && NullChecks.areEqual(this.parentDishId, restaurantDishFragmentArgs.parentDishId);
    }

    public int hashCode() {
        // Hash is 31 times the dishId hash plus the parent hash, with 0 for a null parent; for
        // example a null parent gives just 31 * dishId.hashCode().
        int iHashCode = this.dishId.hashCode() * 31;
        String str = this.parentDishId;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return Utils.concatFive("RestaurantDishFragmentArgs(dishId=", this.dishId, ", parentDishId=", this.parentDishId, ")");
    }
}
