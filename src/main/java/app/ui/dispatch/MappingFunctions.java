package app.ui.dispatch;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import app.ui.callbacks.MenuDependencies;
import app.ui.callbacks.TempRecordsItem;
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp;

/**
 * R8's merged mapping functions, by kind. Kind 17 (app.ui.callbacks.ViewModelLoadTask, handed on by
 * app.ui.callbacks.CallbackDispatcher kind 10): the loaded healthy-food menus to the drafts of the
 * next 14 days, from today in the Asia/Yekaterinburg zone by the dependencies' clock; each day maps
 * its menus, in sortOrder, to a count of 0.
 */
public final class MappingFunctions implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public MappingFunctions(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 17) {
            throw new IllegalStateException(String.valueOf(kind));
        }
        List<HealthyFoodMenuResp.Menu> menus = (List<HealthyFoodMenuResp.Menu>) value;
        long now = ((MenuDependencies) target).currentDateWrapper.currentTimeMillis();
        LocalDate date = Instant.ofEpochMilli(now).atZone(ZoneId.of("Asia/Yekaterinburg")).toLocalDate();
        ArrayList items = new ArrayList();
        for (int i = 0; i < 14; i++) {
            ArrayList<HealthyFoodMenuResp.Menu> dayMenus = new ArrayList<>();
            for (HealthyFoodMenuResp.Menu menu : menus) {
                if (date.equals(menu.getDate())) {
                    dayMenus.add(menu);
                }
            }
            dayMenus.sort(Comparator.comparingInt(HealthyFoodMenuResp.Menu::getSortOrder));
            LinkedHashMap menuCounts = new LinkedHashMap();
            for (Object menu : dayMenus) {
                menuCounts.put(menu, Integer.valueOf(0));
            }
            TempRecordsItem item = new TempRecordsItem();
            item.date = date;
            item.menuCounts = menuCounts;
            items.add(item);
            date = date.plusDays(1);
        }
        return items;
    }
}
