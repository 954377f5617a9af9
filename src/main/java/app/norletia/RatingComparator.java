/*
 * Sorts lists of many unrelated types with one Comparator class; the kind given at construction
 * fixes both the element type and the key. Most kinds hand the two keys to ed.b_2.o in (a, b)
 * order, kinds 5, 23 and 24 pass them as (b, a), and kinds 12 and 19 compute the result
 * themselves. The class is a raw Comparator, so a list whose elements do not match the kind fails
 * with ClassCastException on the first compare, not at construction.
 */
package app.norletia;

import java.io.File;
import java.util.Comparator;

import catalog.CatalogGroup;
import listing.ListingItem;
import options.OptionItem;
import records.RecordItem;
import schedule.ScheduleItem;

import app.movement.ui.PlaceUiItem;
import app.movement.ui.RecentPlaceUiItem;
import equipment3.EquipmentRecentPlace;
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord;
import ru.zalvevel.corpapp.core.network.api.sima_team.CreateHealthyFoodRecordReq;
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp;
import ru.zalvevel.corpapp.core.network.api.user.BalanceResp;
import ru.zalvevel.corpapp.core.network.api.user.ReceiptResp;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaInfoResp;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaListResp;

// Kind selects which type is compared and by which field.
public final class RatingComparator implements Comparator {
    /**
     * Values 0 to 27 have explicit branches; 28 and any other value fall to the ScheduleItem
     * default.
     */
    public final int kind;

    public RatingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a2, Object b2) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 3 and 4 order by date; 1, 3 and 4 share one body on SumItem.
                return ed.b_2.o(((NorleTiaInfoResp.ItemsContainer) a2).getDate(),
                        ((NorleTiaInfoResp.ItemsContainer) b2).getDate());
            case 1:
                return ed.b_2.o(((NorleTiaInfoResp.SumItem) a2).getDate(), ((NorleTiaInfoResp.SumItem) b2).getDate());
            case 2:
                // Rank numbers are boxed to Integer before comparison; a RatingItem built with the
                // no-argument constructor carries -1.
                return ed.b_2.o(Integer.valueOf(((RatingItem) a2).number), Integer.valueOf(((RatingItem) b2).number));
            case 3:
                return ed.b_2.o(((NorleTiaInfoResp.SumItem) a2).getDate(), ((NorleTiaInfoResp.SumItem) b2).getDate());
            case 4:
                return ed.b_2.o(((NorleTiaInfoResp.SumItem) a2).getDate(), ((NorleTiaInfoResp.SumItem) b2).getDate());
            case 5:
                // Newest receipt first.
                return ed.b_2.o(((ReceiptResp) b2).getDatetime(), ((ReceiptResp) a2).getDatetime());
            case 6:
                return ed.b_2.o(((ReceiptResp.Item) a2).getLine(), ((ReceiptResp.Item) b2).getLine());
            case 7:
                return ed.b_2.o(((BalanceResp.FoodItem) a2).getType(), ((BalanceResp.FoodItem) b2).getType());
            case 8:
                {
                    // Example: an item titled Z with customTitle A is keyed by A, while an item
                    // titled B with no customTitle is keyed by B.
                    ListingItem first = (ListingItem) a2;
                    String firstCustom = first.customTitle;
                    String firstKey = firstCustom == null ? first.title : firstCustom;
                    ListingItem second = (ListingItem) b2;
                    String secondCustom = second.customTitle;
                    return ed.b_2.o(firstKey, secondCustom == null ? second.title : secondCustom);
                }
            case 9:
                {
                    // Kind 9 applies the same custom-first fallback to subtitles.
                    ListingItem first = (ListingItem) a2;
                    String firstCustom = first.customSubtitle;
                    String firstKey = firstCustom == null ? first.subtitle : firstCustom;
                    ListingItem second = (ListingItem) b2;
                    String secondCustom = second.customSubtitle;
                    return ed.b_2.o(firstKey, secondCustom == null ? second.subtitle : secondCustom);
                }
            case 10:
                return ed.b_2.o(((CreateHealthyFoodRecordReq.Item) a2).getMenuName(),
                        ((CreateHealthyFoodRecordReq.Item) b2).getMenuName());
            case 11:
                return ed.b_2.o(((HealthyFoodRecord.Menu) a2).getName(), ((HealthyFoodRecord.Menu) b2).getName());
            case 12:
                {
                    // Compares lastModified values directly in ascending order, so the oldest file
                    // comes first; Long.compareTo gives -1, 0 or 1, so 100 against 200 yields -1.
                    File file = (File) a2;
                    File file1 = (File) b2;
                    return Long.valueOf(file.lastModified()).compareTo(Long.valueOf(file1.lastModified()));
                }
            case 13:
                // Kinds 13 and 14 share one body on RecordItem.sortKey.
                return ed.b_2.o(((RecordItem) a2).sortKey, ((RecordItem) b2).sortKey);
            case 14:
                return ed.b_2.o(((RecordItem) a2).sortKey, ((RecordItem) b2).sortKey);
            case 15:
                return ed.b_2.o(((HealthyFoodMenuResp.Menu.Item) a2).getType(),
                        ((HealthyFoodMenuResp.Menu.Item) b2).getType());
            case 16:
                // Pairs are keyed by the name of the menu in their first slot; the second slot is
                // ignored, so pairs with equal menu names compare as equal.
                return ed.b_2.o(((HealthyFoodMenuResp.Menu) ((kotlin.Pair) a2).getFirst()).getName(),
                        ((HealthyFoodMenuResp.Menu) ((kotlin.Pair) b2).getFirst()).getName());
            case 17:
                return ed.b_2.o(((app.ui.callbacks.TempRecordsItem) a2).date, ((app.ui.callbacks.TempRecordsItem) b2).date);
            case 18:
                return ed.b_2.o(((HealthyFoodMenuResp.Menu) a2).getName(), ((HealthyFoodMenuResp.Menu) b2).getName());
            case 19:
                {
                    v3.f first = (v3.f) a2;
                    v3.f second = (v3.f) b2;
                    // The sign of the difference orders by b, and equal b values give 0.
                    return first.b - second.b;
                }
            case 20:
                return ed.b_2.o(((HealthyFoodMenuResp.Menu) a2).getName(), ((HealthyFoodMenuResp.Menu) b2).getName());
            case 21:
                return ed.b_2.o(((NorleTiaListResp.Item) a2).getName(), ((NorleTiaListResp.Item) b2).getName());
            case 22:
                return ed.b_2.o(((PlaceUiItem) a2).place.name, ((PlaceUiItem) b2).place.name);
            case 23:
                // Operands are swapped, so this is newest first. Kind 24 is descending
                // too.
                return ed.b_2.o(((EquipmentRecentPlace) b2).createdAt, ((EquipmentRecentPlace) a2).createdAt);
            case 24:
                // Kind 24 reaches createdAt through place on the UI item, while kind 23 reads it
                // from the entity directly.
                return ed.b_2.o(((RecentPlaceUiItem) b2).place.createdAt, ((RecentPlaceUiItem) a2).place.createdAt);
            case 25:
                return ed.b_2.o(((CatalogGroup) a2).name, ((CatalogGroup) b2).name);
            case 26:
                return ed.b_2.o(((OptionItem) a2).name, ((OptionItem) b2).name);
            case 27:
                // Kind 27 pairs are keyed by their Integer first element only.
                return ed.b_2.o((Integer) ((kotlin.Pair) a2).getFirst(), (Integer) ((kotlin.Pair) b2).getFirst());
            default:
                // The default also catches kinds that are never listed, so an unexpected kind
                // still casts to ScheduleItem.
                return ed.b_2.o(((ScheduleItem) a2).sortKey, ((ScheduleItem) b2).sortKey);
        }
    }
}
