/*
 * Converts one HealthyFoodRecordResp into the stored HealthyFoodRecord. RecordSyncHandler and
 * RecordsFetchHandler both call it before passing records on to the database.
 */
package app.healthyfood;

import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord;
import app.norletia.RatingComparator;

import java.time.Instant;
import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodRecordResp;

import app.zalvevel.dispatch.n_2;
import app.zalvevel.dispatch.o_2;

public abstract class HealthyFoodRecordMapper {
    public static final HealthyFoodRecord toRecord(HealthyFoodRecordResp healthyFoodRecordResp) {
        // A null response fails this check before any field is read.
        Intrinsics.checkNotNullParameter(healthyFoodRecordResp, "<this>");
        long id = healthyFoodRecordResp.getId();
        // Status 1 maps to CREATED. Any other value, such as 0 or 2, maps to PROCESS.
        HealthyFoodRecord.Status recordStatus = healthyFoodRecordResp.getStatus() == 1 ? HealthyFoodRecord.Status.CREATED : HealthyFoodRecord.Status.PROCESS;
        LocalDate date = healthyFoodRecordResp.getDate();
        Instant createdAt = healthyFoodRecordResp.getCreatedAt();
        String place = healthyFoodRecordResp.getPlace();
        Iterable<HealthyFoodRecordResp.Item> items = (Iterable) healthyFoodRecordResp.getItems();
        // One menu per item, with price and amount copied as received.
        ArrayList menuItems = new ArrayList(o_2.o0(items, 10));
        for (HealthyFoodRecordResp.Item item : items) {
            menuItems.add(new HealthyFoodRecord.Menu(item.getId(), item.getName(), item.getPrice(), item.getAmount(), null));
        }
        // The record stores the result of n_2.P0 with RatingComparator(11), not menuItems itself.
        // So the menu order there comes from that comparator, not from the response.
        List sortedItems = n_2.P0(menuItems, new RatingComparator(11));
        return new HealthyFoodRecord(id, recordStatus, date, createdAt, place, sortedItems);
    }
}
