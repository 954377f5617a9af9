package app.healthyfood;

import app.norletia.RatingComparator;

import java.time.Instant;
import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import support2.l_2;

import records.HealthyFoodRecordEntity;
import records.Menu2;
import records.RecordStatus;

import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodRecordResp;

import app.zalvevel.dispatch.n_2;
import app.zalvevel.dispatch.o_2;

public abstract class HealthyFoodRecordMapper {
    /**
     * Status id 1 maps to CREATED. Any other id, including unknown ones, becomes PROCESS.
     */
    public static final HealthyFoodRecordEntity toRecord(HealthyFoodRecordResp healthyFoodRecordResp) {
        l_2.f(healthyFoodRecordResp, "<this>");
        long id = healthyFoodRecordResp.getId();
        RecordStatus recordStatus = healthyFoodRecordResp.getStatusId() == 1 ? RecordStatus.CREATED : RecordStatus.PROCESS;
        LocalDate date = healthyFoodRecordResp.getDate();
        Instant createdAt = healthyFoodRecordResp.getCreatedAt();
        String place = healthyFoodRecordResp.getPlace();
        Iterable<HealthyFoodRecordResp.Item> items = (Iterable) healthyFoodRecordResp.getItems();
        // One Menu2 per item, with price and amount copied as received.
        ArrayList menuItems = new ArrayList(o_2.o0(items, 10));
        for (HealthyFoodRecordResp.Item item : items) {
            menuItems.add(new Menu2(item.getMenuId(), item.getMenuName(), item.getPrice(), item.getAmount()));
        }
        // Items are reordered by this comparator, so the server's item order is not kept.
        List sortedItems = n_2.P0(menuItems, new RatingComparator(11));
        return new HealthyFoodRecordEntity(id, recordStatus, date, createdAt, place, sortedItems);
    }
}
