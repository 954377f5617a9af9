package menus;

import java.util.List;

import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecordMenusTypeConverter;

/** The healthy-food record's menus column converter in the static form records.QueryFunction calls. */
public final class MenuListConverter {
    private static final HealthyFoodRecordMenusTypeConverter CONVERTER = new HealthyFoodRecordMenusTypeConverter();

    private MenuListConverter() {
    }

    public static List parseMenus(String json) {
        return CONVERTER.fromJson(json);
    }
}
