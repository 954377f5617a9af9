/*
 * Ties each greeting card theme string in JSON to a constant that also carries an Android string
 * resource id for its display name, which callers read through getNameResId.
 */
package ru.zalvevel.corpapp.core.model.greeting_card;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import ru.zalvevel.corpapp.core.model.R;

import com.google.gson.annotations.SerializedName;

public enum GreetingCardTheme {
    @SerializedName("valentine")


    VALENTINE(R.string.greeting_cards_theme_valentin),
    @SerializedName("defenders")


    DEFENDERS(R.string.greeting_cards_theme_defenders),
    @SerializedName("8march")


    WOMEN_DAY(R.string.greeting_cards_theme_women_day),
    @SerializedName("9may")


    WIN_DAY(R.string.greeting_cards_theme_win_day),
    @SerializedName("birthday")


    BIRTHDAY(R.string.greeting_cards_theme_birthday),
    @SerializedName("general")


    GENERAL(R.string.greeting_cards_theme_general),
    @SerializedName("private")
    PRIVATE(R.string.greeting_cards_theme_private),
    /**
     * Gson maps an empty theme string to UNKNOWN, whose label id is R.string.empty; a theme string
     * that matches no annotation does not become UNKNOWN.
     */
    @SerializedName("")
    UNKNOWN(R.string.empty);

    private static final EnumEntries<GreetingCardTheme> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once per constant in the constructor from the R.string table.
     */
    private final int nameResId;

    GreetingCardTheme(int nameResId) {
        this.nameResId = nameResId;
    }

    public static EnumEntries<GreetingCardTheme> getEntries() {
        return $ENTRIES;
    }

    public final int getNameResId() {
        return this.nameResId;
    }
}
