/*
 * A value object for a priced menu entry: id, name, price and amount are fixed at construction,
 * while menus is a mutable, nullable slot that starts null. equals, hashCode and toString all read
 * all five fields, menus included.
 */
package records;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class Menu2 {

    @NonNull
    public final String id;

    @NonNull
    public final String name;
    public final int price;
    public final int amount;

    @Nullable
    public Object menus;


    public Menu2(@NonNull String id, @NonNull String name, int price, int amount) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.amount = amount;
        this.menus = null;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof Menu2) {
                Menu2 menu2 = (Menu2) o;
                if (Intrinsics.areEqual(this.id, menu2.id) && Intrinsics.areEqual(this.name, menu2.name) && this.price == menu2.price && this.amount == menu2.amount && Intrinsics.areEqual(this.menus, menu2.menus)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain with int overflow wrapping; for example id "a" (97), name "b"
        // (98), price 1, amount 2 and menus null gives 92502078.
        int itemHashCode = ((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.price) * 31) + this.amount) * 31;
        Object obj = this.menus;
        return itemHashCode + (obj == null ? 0 : obj.hashCode());
    }

    @NonNull
    @Override
    public String toString() {
        // Output starts with "Menu(" and prints "null" for an unset menus.
        StringBuilder sb = new StringBuilder("Menu(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", menus=");
        sb.append(this.menus);
        sb.append(")");
        return sb.toString();
    }
}
