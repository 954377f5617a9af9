/*
 * Builds a lookup from each GreetingCardTheme ordinal to a fixed case number, 1 for VALENTINE
 * through 8 for UNKNOWN, so switch code keeps working when constant order changes.
 */
package app.records;

import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme;

public abstract class GreetingCardThemeMap {
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$greeting_card$GreetingCardTheme;

    static {
        // Sized by values().length so every ordinal has a slot; ordinals left unassigned read as
        // 0.
        int[] switchMap = new int[GreetingCardTheme.values().length];
        try {
            // Each store has its own try, so a constant missing at run time (NoSuchFieldError)
            // skips only its own entry.
            switchMap[GreetingCardTheme.VALENTINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[GreetingCardTheme.DEFENDERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[GreetingCardTheme.WOMEN_DAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[GreetingCardTheme.WIN_DAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[GreetingCardTheme.BIRTHDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[GreetingCardTheme.GENERAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[GreetingCardTheme.PRIVATE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[GreetingCardTheme.UNKNOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$greeting_card$GreetingCardTheme = switchMap;
    }
}
