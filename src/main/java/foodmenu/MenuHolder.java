package foodmenu;

import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuDao;

/**
 * The food record screen's menu source as app/foodrecord/ui/ViewModelFactory (modelId 0) builds it:
 * created empty, then given the menu DAO (the food_menu table) by field, and handed to
 * RecordReviewsViewModel. Fields only.
 */
public final class MenuHolder {
    public FoodMenuDao foodMenuDao;
}
