/*
 * An immutable value made of three strings, type, name and composition, with equality, hashing and
 * text output all based on those three fields.
 */
package records;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItem2 {
    @NonNull
    public final String type;
    @NonNull
    public final String name;
    @NonNull
    public final String composition;

    /**
     * No null checks are made here; only the annotations guard against null, and hashCode would
     * throw NullPointerException on a null field.
     */
    public MenuItem2(@NonNull String type, @NonNull String name, @NonNull String composition) {
        this.type = type;
        this.name = name;
        this.composition = composition;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MenuItem2)) return false;
        MenuItem2 some = (MenuItem2) o;
        if (!Intrinsics.areEqual(type, some.type)) return false;
        if (!Intrinsics.areEqual(name, some.name)) return false;
        if (!Intrinsics.areEqual(composition, some.composition)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For example type "a", name "b", composition "c" gives 97, then 97*31+98=3105, then
        // 3105*31+99=96354.
        int result = type.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + composition.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Produces, for example, Item(type=a, name=b, composition=c).
        StringBuilder builder = new StringBuilder("Item(");
        builder.append("type=").append(type).append(", ");
        builder.append("name=").append(name).append(", ");
        builder.append("composition=").append(composition).append(')');
        return builder.toString();
    }
}
