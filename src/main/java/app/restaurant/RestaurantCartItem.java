/*
 * A value object for one cart line. It is keyed by non-null menu, item and parent ids and carries
 * a mutable quantity and ingredients map. equals compares all five fields with the null-tolerant
 * Intrinsics.areEqual. hashCode mixes the same five fields, so equal items always hash alike, and
 * toString prints them as name=value pairs.
 */
package app.restaurant;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.draberel.j_2;

public final class RestaurantCartItem {

    public final String itemId;

    public final String menuId;

    public final String parentId;

    /**
     * quantity and ingredients can change after construction and both feed equals and hashCode.
     * Changing either while the item is a key in a hash-based set or map leaves it stored under
     * its old hash.
     */
    public int quantity;

    /**
     * May be null, because the constructor does not check it. equals treats two null maps as
     * equal, and hashCode counts a null map as 0.
     */
    public Map ingredients;

    /**
     * menuId, itemId and parentId must be non-null; checkNotNullParameter throws before any field
     * is assigned. quantity and ingredients are taken as they are.
     */
    public RestaurantCartItem(String menuId, String itemId, String parentId, int quantity, LinkedHashMap ingredients) {
        Intrinsics.checkNotNullParameter(menuId, "menuId");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        this.menuId = menuId;
        this.itemId = itemId;
        this.parentId = parentId;
        this.quantity = quantity;
        this.ingredients = ingredients;
    }

    @Override
    public final boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof RestaurantCartItem)) {
            return false;
        }
        final var other = (RestaurantCartItem) that;
        if (!Intrinsics.areEqual(this.menuId, other.menuId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemId, other.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentId, other.parentId)) {
            return false;
        }
        if (this.quantity != other.quantity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ingredients, other.ingredients)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Covers the same fields that equals compares. quantity is added to the running hash
        // before the final multiplication by 31, and the ingredients hash is added after it.
        var result = j_2.o(j_2.o(this.menuId.hashCode() * 31, 31, this.itemId), 31, this.parentId);
        result = result + this.quantity;
        final var ingredients = this.ingredients;
        final var hash = result * 31 + (ingredients != null ? ingredients.hashCode() : 0);
        return hash;
    }

    @Override
    public final String toString() {
        final var builder = new StringBuilder("RestaurantCartItem(menuId=");
        builder.append(this.menuId);
        builder.append(", itemId=");
        builder.append(this.itemId);
        builder.append(", parentId=");
        builder.append(this.parentId);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", ingredients=");
        builder.append(this.ingredients);
        builder.append(")");
        return builder.toString();
    }
}
