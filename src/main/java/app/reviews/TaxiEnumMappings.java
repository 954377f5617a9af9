/*
 * Fills two int tables indexed by enum ordinal. Each TaxiRecordStatus constant gets a case number
 * from 1 to 6 and each TaxiDestination constant a number from 1 to 2. A slot left at 0 matches no
 * case. Each store has its own try, so a NoSuchFieldError for one constant leaves only that slot
 * at 0 and the rest still fill.
 */
package app.reviews;

import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination;
import ru.zalvevel.corpapp.core.model.taxi.TaxiRecordStatus;

// Ordinal lookup tables for switching over the taxi enums.
public abstract class TaxiEnumMappings {
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$taxi$TaxiRecordStatus;
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$taxi$TaxiDestination;

    static {
        // Sizing the array from values() gives every ordinal a slot, and any constant not listed
        // below keeps 0.
        int[] iArr = new int[TaxiRecordStatus.values().length];
        try {
            iArr[TaxiRecordStatus.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TaxiRecordStatus.CONFIRMED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TaxiRecordStatus.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[TaxiRecordStatus.REJECTED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[TaxiRecordStatus.CANCELED.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[TaxiRecordStatus.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$ru$zalvevel$corpapp$core$model$taxi$TaxiRecordStatus = iArr;
        int[] iArr2 = new int[TaxiDestination.values().length];
        try {
            iArr2[TaxiDestination.WORK.ordinal()] = 1;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[TaxiDestination.OTHER.ordinal()] = 2;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$ru$zalvevel$corpapp$core$model$taxi$TaxiDestination = iArr2;
    }
}
