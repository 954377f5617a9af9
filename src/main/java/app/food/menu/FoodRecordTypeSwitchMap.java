/*
 * Builds, once at class load, tables that turn enum ordinals into small case numbers for switch
 * statements. FoodRecordType maps DAY_LUNCH, NIGHT_LUNCH, DAY_SUPPER and NIGHT_SUPPER to 1 through
 * 4, and ordinals not listed stay 0. Each entry sits in its own try, so a constant missing at run
 * time leaves only that slot at 0.
 */
package app.food.menu;

import ru.zalvevel.corpapp.core.model.food.FoodRecordType;

// Ordinal lookup tables for switches over MenuState and FoodRecordType.
public abstract class FoodRecordTypeSwitchMap {
    public static final int[] $SwitchMap$foodrecords$MenuState;
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$food$FoodRecordType;

    static {
        int[] menuStateMap = new int[MenuState.values().length];
        try {
            MenuState menuState = MenuState.UPDATE_MENU;
            // Index 0 holds 1; every other MenuState slot stays 0.
            menuStateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$foodrecords$MenuState = menuStateMap;
        int[] typeMap = new int[FoodRecordType.values().length];
        try {
            typeMap[FoodRecordType.DAY_LUNCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[FoodRecordType.NIGHT_LUNCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[FoodRecordType.DAY_SUPPER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[FoodRecordType.NIGHT_SUPPER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$food$FoodRecordType = typeMap;
    }
}
