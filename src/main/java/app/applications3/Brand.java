/*
 * Gson model of a brand: its id, name, name in Cyrillic and nested models, read from the keys id,
 * name, cyrillic-name and models. It extends NamedItem so brands can be listed in
 * FilterableArrayAdapter. toString returns the name, which is the text an ArrayAdapter shows for
 * an item.
 */
package app.applications3;

import java.util.List;

import app.draberel.LayoutUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Brand extends NamedItem {
    @SerializedName("id")
    private String brandId;

    @SerializedName("name")
    private String name;

    @SerializedName("cyrillic-name")
    private String cyrillicName;

    /**
     * The nested Model list takes part in equals and hashCode, so two brands with the same id and
     * names but different models are not equal.
     */
    @SerializedName("models")
    private List<Model> models;

    public final String getCyrillicName() {
        return this.cyrillicName;
    }

    public final String getId() {
        return this.brandId;
    }

    public final List<Model> getModels() {
        return this.models;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Brand)) {
            return false;
        }
        Brand brand = (Brand) other;
        if (!Intrinsics.areEqual(this.brandId, brand.brandId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, brand.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cyrillicName, brand.cyrillicName)) {
            return false;
        }
        return Intrinsics.areEqual(this.models, brand.models);
    }

    @Override
    public final int hashCode() {
        // Built from the same four fields that equals compares, so equal brands get equal hashes.
        return this.models.hashCode() + LayoutUtilsKt.hashWithString(LayoutUtilsKt.hashWithString(this.brandId.hashCode() * 31, 31, this.name), 31, this.cyrillicName);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
