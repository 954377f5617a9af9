/*
 * Value pairing an optional date with a required record type. Two instances are equal when their
 * dates are both null or equal and their types are the same reference, and the hash is built from
 * the same two fields.
 */
package app.food;

import java.time.LocalDate;

import ru.zalvevel.corpapp.core.model.food.FoodRecordType;

import kotlin.jvm.internal.Intrinsics;

public final class FoodMenuInfoRestriction {
    public final LocalDate date;
    public final FoodRecordType type;

    public FoodMenuInfoRestriction(LocalDate localDate, FoodRecordType foodRecordType) {
        // Only type is checked. A null date passes here and hashes as zero.
        Intrinsics.checkNotNullParameter(foodRecordType, "type");
        this.date = localDate;
        this.type = foodRecordType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoodMenuInfoRestriction)) {
            return false;
        }
        FoodMenuInfoRestriction foodMenuInfoRestriction = (FoodMenuInfoRestriction) obj;
        // Intrinsics.areEqual is null-safe, so two restrictions with null dates and the same type
        // compare equal.
        if (Intrinsics.areEqual(this.date, foodMenuInfoRestriction.date) && this.type == foodMenuInfoRestriction.type) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The result is the type hash plus 31 times the date hash. The constructor check keeps
        // type non-null, so this call cannot fail on it.
        return this.type.hashCode() + ((this.date == null ? 0 : this.date.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "FoodMenuInfoRestriction(date=" + this.date + ", type=" + this.type + ")";
    }
}
