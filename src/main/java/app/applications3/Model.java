/*
 * Gson model of a single model entry with id, name and Cyrillic name under the keys id, name and
 * cyrillic-name, nested inside Brand. Like Brand, it extends NamedItem and shows its name through
 * toString.
 */
package app.applications3;

import app.draberel.LayoutUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Model extends NamedItem {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("cyrillic-name")
    private String cyrillicName;

    public final String getCyrillicName() {
        return this.cyrillicName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Model)) {
            return false;
        }
        Model model = (Model) other;
        if (!Intrinsics.areEqual(this.id, model.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, model.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.cyrillicName, model.cyrillicName);
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal models hash alike.
        return this.cyrillicName.hashCode() + LayoutUtilsKt.hashWithString(this.id.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
