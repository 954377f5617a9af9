/*
 * Holds one new food record as a date, a meal type and a building id, with equality, hashing and
 * text form derived from all three fields.
 */
package app.food.menu;

import java.time.LocalDate;

import calendar.Utils;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.core.model.food.FoodRecordType;

public final class NewFoodRecord {
    public final LocalDate date;
    public final FoodRecordType type;
    public final String buildingId;

    public NewFoodRecord(LocalDate date, FoodRecordType type, String buildingId) {
        // Only type and buildingId are null-checked; date is stored as given.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(buildingId, "buildingId");
        this.date = date;
        this.type = type;
        this.buildingId = buildingId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewFoodRecord)) {
            return false;
        }
        NewFoodRecord newFoodRecord = (NewFoodRecord) obj;
        // type is compared by identity, which is enough for enum constants.
        return Intrinsics.areEqual(this.date, newFoodRecord.date) && this.type == newFoodRecord.type && Intrinsics.areEqual(this.buildingId, newFoodRecord.buildingId);
    }

    @Override
    public final int hashCode() {
        // Expands to 961·hash(date) + 31·hash(type) + hash(buildingId), the usual multiply-by-31
        // fold over the three fields in order.
        return this.buildingId.hashCode() + ((this.type.hashCode() + (this.date.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NewFoodRecord(date=");
        sb.append(this.date);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", buildingId=");
        return Utils.finishString(sb, this.buildingId, ")");
    }
}
