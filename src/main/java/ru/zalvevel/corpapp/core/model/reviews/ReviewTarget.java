/*
 * Ties each review topic string in JSON to a constant holding an Android string resource id for
 * its description, which callers read through getDescriptionStringRes.
 */
package ru.zalvevel.corpapp.core.model.reviews;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import ru.zalvevel.corpapp.core.model.R;

import com.google.gson.annotations.SerializedName;

public enum ReviewTarget {
    /**
     * Several wire names differ from the constant names: "buses" is TRANSPORT, "meals" is FOOD and
     * "rightfood" is HEALTHY_FOOD.
     */
    @SerializedName("buses")


    TRANSPORT(R.string.reviews_theme_transport),
    @SerializedName("meals")


    FOOD(R.string.reviews_theme_food),
    @SerializedName("restaurant")


    RESTAURANT(R.string.reviews_theme_restaurant),
    @SerializedName("rightfood")


    HEALTHY_FOOD(R.string.reviews_theme_healthy_food),
    @SerializedName("taxi")


    TAXI(R.string.reviews_theme_taxi),
    /**
     * Unlike several other enums in this package, this one has no constant for an empty string
     * after OTHER.
     */
    @SerializedName("other")
    OTHER(R.string.reviews_theme_other);

    private static final EnumEntries<ReviewTarget> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once per constant in the constructor from the R.string table.
     */
    private final int descriptionStringRes;

    ReviewTarget(int descriptionStringRes) {
        this.descriptionStringRes = descriptionStringRes;
    }

    public static EnumEntries<ReviewTarget> getEntries() {
        return $ENTRIES;
    }

    public final int getDescriptionStringRes() {
        return this.descriptionStringRes;
    }
}
