/*
 * Holds the cart options for one menu: onPlace, isSalary, a comment and an ingredients map, under
 * a required menuId. Every field except menuId can be null and can be changed after construction.
 * equals, hashCode and toString all handle each of those nullable fields.
 */
package app.restaurant;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantCartSettings {

    public final String menuId;

    /**
     * comment, isSalary, onPlace and ingredients are mutable and part of equals and hashCode.
     * Changing them while the object is held in a hash-based collection leaves it under its old
     * hash.
     */
    public String comment;

    public Boolean isSalary;

    public Boolean onPlace;

    public Map ingredients;

    /**
     * Only menuId is checked for null. The parameters take onPlace before isSalary, which is not
     * the field declaration order, so positional callers must follow this order.
     */
    public RestaurantCartSettings(String menuId, Boolean onPlace, Boolean isSalary, String comment, LinkedHashMap ingredients) {
        Intrinsics.checkNotNullParameter(menuId, "menuId");
        this.menuId = menuId;
        this.onPlace = onPlace;
        this.isSalary = isSalary;
        this.comment = comment;
        this.ingredients = ingredients;
    }

    @Override
    public final boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof RestaurantCartSettings)) {
            return false;
        }
        final var other = (RestaurantCartSettings) that;
        if (!Intrinsics.areEqual(this.menuId, other.menuId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onPlace, other.onPlace)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSalary, other.isSalary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, other.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ingredients, other.ingredients)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash in which each null field adds 0. For menuId "a" (hash 97) with
        // every other field null, the result is 97 * 31^4 = 97 * 923521 = 89,581,537.
        int result = this.menuId.hashCode() * 31;
        final var onPlace = this.onPlace;
        result = (result + (onPlace == null ? 0 : onPlace.hashCode())) * 31;
        final var isSalary = this.isSalary;
        result = (result + (isSalary == null ? 0 : isSalary.hashCode())) * 31;
        final var comment = this.comment;
        result = (result + (comment == null ? 0 : comment.hashCode())) * 31;
        final var ingredients = this.ingredients;
        return result + (ingredients != null ? ingredients.hashCode() : 0);
    }

    @Override
    public final String toString() {
        final var builder = new StringBuilder("RestaurantCartSettings(menuId=");
        builder.append(this.menuId);
        builder.append(", onPlace=");
        builder.append(this.onPlace);
        builder.append(", isSalary=");
        builder.append(this.isSalary);
        builder.append(", comment=");
        builder.append(this.comment);
        builder.append(", ingredients=");
        builder.append(this.ingredients);
        builder.append(")");
        return builder.toString();
    }
}
