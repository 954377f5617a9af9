package brilevel;

import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType;
import ru.zalvevel.corpapp.core.model.addition_shifts.BrileVelRecordStatus;

/**
 * The additional shift records' DAO of the decompiled layer: the column converters its queries use
 * when they read addition_shifts_records rows. Matching is exact and case-sensitive; an unknown
 * value throws.
 */
public final class RecordsDao {
    private RecordsDao() {
    }

    public static AdditionShiftType parseType(String value) {
        switch (value) {
            case "DAY":
                return AdditionShiftType.DAY;
            case "NIGHT":
                return AdditionShiftType.NIGHT;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    public static BrileVelRecordStatus parseStatus(String value) {
        switch (value) {
            case "PENDING":
                return BrileVelRecordStatus.PENDING;
            case "REJECTED":
                return BrileVelRecordStatus.REJECTED;
            case "CREATED":
                return BrileVelRecordStatus.CREATED;
            case "CONFIRMED":
                return BrileVelRecordStatus.CONFIRMED;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }
}
