/*
 * Holds the working state of one calendar day on the food menu: its menus, existing records, and
 * for each of four meal slots whether it is ordered, whether it is available and which building
 * serves it. The view model sets the ordered flags in place, and ViewModelCallback copies them
 * onto fresh items by matching date when days reload. equals, hashCode and toString cover all
 * sixteen fields in declaration order, so two items are equal only when every field matches.
 */
package app.food.menu;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoBuilding;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord;

import kotlin.jvm.internal.Intrinsics;

import app.continuation.CoroutineUtils;

public final class TempRecordsItem {
    /**
     * Serves as the match key when ordered flags are carried over between loads; equals and
     * hashCode call it directly, so it must be set before either is used.
     */
    public LocalDate date;
    /**
     * Raw list, so its element type is not fixed here and equality relies on the elements' own
     * equals.
     */
    public List lunchMenu;
    public List supperMenu;
    /**
     * Compared with ArrayList.equals, which is order-sensitive: the same records in another order
     * make two items unequal.
     */
    public ArrayList<FoodRecord> existRecords;
    /**
     * FlagSetterAction sets these to true on the selected day; since they feed equals and
     * hashCode, an item's hash changes with them, so it should not sit in a hash-based collection
     * while they change.
     */
    public boolean dayLunchOrdered;
    public boolean daySupperOrdered;
    public boolean nightLunchOrdered;
    public boolean nightSupperOrdered;
    /**
     * Availability is kept apart from ordering; the carry-over in ViewModelCallback copies only
     * the ordered flags, so availability comes from the newly loaded item.
     */
    public boolean dayLunchAvailable;
    public boolean daySupperAvailable;
    public boolean nightLunchAvailable;
    public boolean nightSupperAvailable;
    /**
     * Building fields may be null; equals compares them with Intrinsics.areEqual and hashCode
     * counts a null as 0.
     */
    public FoodMenuInfoBuilding dayLunchBuilding;
    public FoodMenuInfoBuilding daySupperBuilding;
    public FoodMenuInfoBuilding nightLunchBuilding;
    public FoodMenuInfoBuilding nightSupperBuilding;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TempRecordsItem)) {
            return false;
        }
        TempRecordsItem tempRecordsItem = (TempRecordsItem) obj;
        // The non-null fields are compared with equals on this item, so a null date, menu or
        // records list here throws, while the same null on the other item just yields false.
        return this.date.equals(tempRecordsItem.date) && this.lunchMenu.equals(tempRecordsItem.lunchMenu) && this.supperMenu.equals(tempRecordsItem.supperMenu) && this.existRecords.equals(tempRecordsItem.existRecords) && this.dayLunchOrdered == tempRecordsItem.dayLunchOrdered && this.daySupperOrdered == tempRecordsItem.daySupperOrdered && this.nightLunchOrdered == tempRecordsItem.nightLunchOrdered && this.nightSupperOrdered == tempRecordsItem.nightSupperOrdered && this.dayLunchAvailable == tempRecordsItem.dayLunchAvailable && this.daySupperAvailable == tempRecordsItem.daySupperAvailable && this.nightLunchAvailable == tempRecordsItem.nightLunchAvailable && this.nightSupperAvailable == tempRecordsItem.nightSupperAvailable && Intrinsics.areEqual(this.dayLunchBuilding, tempRecordsItem.dayLunchBuilding) && Intrinsics.areEqual(this.daySupperBuilding, tempRecordsItem.daySupperBuilding) && Intrinsics.areEqual(this.nightLunchBuilding, tempRecordsItem.nightLunchBuilding) && Intrinsics.areEqual(this.nightSupperBuilding, tempRecordsItem.nightSupperBuilding);
    }

    @Override
    public final int hashCode() {
        // Seeds with the date's hash times 31, then folds in both menus through
        // CoroutineUtils.hashCombine with multiplier 31.
        int iHashCode = this.date.hashCode() * 31;
        int iHashCodeCombine = CoroutineUtils.hashCombine(this.lunchMenu, iHashCode, 31);
        int iHashCodeCombine2 = CoroutineUtils.hashCombine(this.supperMenu, iHashCodeCombine, 31);
        // Each boolean adds 1231 when true and 1237 when false, the constants Boolean.hashCode
        // uses, followed by another multiply by 31; with all eight flags false every step adds
        // 1237.
        int iHashCode2 = (((((((((this.existRecords.hashCode() + iHashCodeCombine2) * 31 + (this.dayLunchOrdered ? 1231 : 1237)) * 31
                + (this.daySupperOrdered ? 1231 : 1237)) * 31 + (this.nightLunchOrdered ? 1231 : 1237)) * 31
                + (this.nightSupperOrdered ? 1231 : 1237)) * 31 + (this.dayLunchAvailable ? 1231 : 1237)) * 31
                + (this.daySupperAvailable ? 1231 : 1237)) * 31 + (this.nightLunchAvailable ? 1231 : 1237)) * 31
                + (this.nightSupperAvailable ? 1231 : 1237)) * 31;
        FoodMenuInfoBuilding buildingInfo = this.dayLunchBuilding;
        // A null building contributes 0, so slots without a building still hash.
        int iHashCode3 = (iHashCode2 + (buildingInfo == null ? 0 : buildingInfo.hashCode())) * 31;
        FoodMenuInfoBuilding buildingInfo2 = this.daySupperBuilding;
        int iHashCode4 = (iHashCode3 + (buildingInfo2 == null ? 0 : buildingInfo2.hashCode())) * 31;
        FoodMenuInfoBuilding buildingInfo3 = this.nightLunchBuilding;
        int iHashCode5 = (iHashCode4 + (buildingInfo3 == null ? 0 : buildingInfo3.hashCode())) * 31;
        FoodMenuInfoBuilding buildingInfo4 = this.nightSupperBuilding;
        // The last field is added without a final multiply, closing the fold the same way the
        // other terms are combined.
        return iHashCode5 + (buildingInfo4 != null ? buildingInfo4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Reads every field into locals, then appends them in declaration order, giving
        // TempRecordsItem(date=..., lunchMenu=..., through nightSupperBuilding=...).
        LocalDate localDate = this.date;
        List list = this.lunchMenu;
        List list2 = this.supperMenu;
        ArrayList arrayList = this.existRecords;
        boolean z = this.dayLunchOrdered;
        boolean z2 = this.daySupperOrdered;
        boolean z3 = this.nightLunchOrdered;
        boolean z4 = this.nightSupperOrdered;
        boolean z5 = this.dayLunchAvailable;
        boolean z6 = this.daySupperAvailable;
        boolean z7 = this.nightLunchAvailable;
        boolean z8 = this.nightSupperAvailable;
        FoodMenuInfoBuilding buildingInfo = this.dayLunchBuilding;
        FoodMenuInfoBuilding buildingInfo2 = this.daySupperBuilding;
        FoodMenuInfoBuilding buildingInfo3 = this.nightLunchBuilding;
        FoodMenuInfoBuilding buildingInfo4 = this.nightSupperBuilding;
        StringBuilder sb = new StringBuilder("TempRecordsItem(date=");
        sb.append(localDate);
        sb.append(", lunchMenu=");
        sb.append(list);
        sb.append(", supperMenu=");
        sb.append(list2);
        sb.append(", existRecords=");
        sb.append(arrayList);
        sb.append(", dayLunchOrdered=");
        sb.append(z);
        sb.append(", daySupperOrdered=");
        sb.append(z2);
        sb.append(", nightLunchOrdered=");
        sb.append(z3);
        sb.append(", nightSupperOrdered=");
        sb.append(z4);
        sb.append(", dayLunchAvailable=");
        sb.append(z5);
        sb.append(", daySupperAvailable=");
        sb.append(z6);
        sb.append(", nightLunchAvailable=");
        sb.append(z7);
        sb.append(", nightSupperAvailable=");
        sb.append(z8);
        sb.append(", dayLunchBuilding=");
        sb.append(buildingInfo);
        sb.append(", daySupperBuilding=");
        sb.append(buildingInfo2);
        sb.append(", nightLunchBuilding=");
        sb.append(buildingInfo3);
        sb.append(", nightSupperBuilding=");
        sb.append(buildingInfo4);
        sb.append(")");
        return sb.toString();
    }
}
