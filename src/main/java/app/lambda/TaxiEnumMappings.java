/*
 * Builds two lookup tables, indexed by enum ordinal, that turn each TaxiDestination and
 * TaxiRecordStatus constant into a fixed small int, so a switch can branch on those ints.
 */
package app.lambda;

import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination;
import ru.zalvevel.corpapp.core.model.taxi.TaxiRecordStatus;

public abstract class TaxiEnumMappings {
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$taxi$TaxiDestination;
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$taxi$TaxiRecordStatus;

    static {
        // The array is sized to the enum's constant count, and any constant not assigned below
        // keeps the value 0.
        int[] iArr = new int[TaxiDestination.values().length];
        try {
            // If a constant named here is absent from the enum at run time, the NoSuchFieldError
            // is caught, class initialisation still completes, and that slot stays 0.
            iArr[TaxiDestination.WORK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TaxiDestination.OTHER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$ru$zalvevel$corpapp$core$model$taxi$TaxiDestination = iArr;
        int[] iArr2 = new int[TaxiRecordStatus.values().length];
        try {
            // Status codes are CREATED 1, CONFIRMED 2, COMPLETED 3, REJECTED 4, CANCELED 5 and
            // UNKNOWN 6.
            iArr2[TaxiRecordStatus.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[TaxiRecordStatus.CONFIRMED.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[TaxiRecordStatus.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[TaxiRecordStatus.REJECTED.ordinal()] = 4;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[TaxiRecordStatus.CANCELED.ordinal()] = 5;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[TaxiRecordStatus.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$ru$zalvevel$corpapp$core$model$taxi$TaxiRecordStatus = iArr2;
    }
}
