package app.food.menu;

/**
 * The request FoodMenuViewModel sent last; connection errors, retries and request code 0 are
 * handled by it. UPDATE_MENU must stay the first constant (FoodRecordTypeSwitchMap writes index 0).
 */
public enum MenuState {
    UPDATE_MENU,
    CREATE_RECORD,
    DELETE_RECORD
}
