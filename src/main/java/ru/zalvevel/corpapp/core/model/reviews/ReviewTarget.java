package ru.zalvevel.corpapp.core.model.reviews;

import enums.EnumEntriesKt;

import entries.EnumEntries;

import ru.zalvevel.corpapp.core.model.R;

import annotations.CacheFileType;

public enum ReviewTarget {
    /**
     * The annotation strings differ from the names, such as "buses" for TRANSPORT and "meals" for
     * FOOD, so name() cannot replace them.
     */
    @CacheFileType("buses")


    TRANSPORT(R.string.reviews_theme_transport),
    @CacheFileType("meals")


    FOOD(R.string.reviews_theme_food),
    @CacheFileType("restaurant")


    RESTAURANT(R.string.reviews_theme_restaurant),
    @CacheFileType("rightfood")


    HEALTHY_FOOD(R.string.reviews_theme_healthy_food),
    @CacheFileType("taxi")


    TAXI(R.string.reviews_theme_taxi),
    @CacheFileType("other")
    OTHER(R.string.reviews_theme_other);

    private static final EnumEntries<ReviewTarget> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * An R.string id for the label shown for this target.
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
