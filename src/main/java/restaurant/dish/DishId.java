/*
 * Wraps a dish id string as a value type whose equality, hash and text all come from that string.
 */
package restaurant.dish;

import app.coroutines.StringBuilderHelper;
import support2.NullChecks;

public final class DishId {

    public final String value;

    public DishId(String str) {
        this.value = str;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DishId) && NullChecks.areEqual(this.value, ((DishId) other).value);
    }

    public int hashCode() {
        // Dereferences value, so a DishId holding null throws here, while equals still handles it.
        return this.value.hashCode();
    }

    public String toString() {
        return StringBuilderHelper.concat("DishId(value=", this.value, ")");
    }
}
