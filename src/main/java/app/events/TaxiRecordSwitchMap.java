package app.events;

import ru.zalvevel.corpapp.core.model.taxi.TaxiRecordStatus;

// Ordinal lookup table used by the switches over the taxi record status.
public abstract class TaxiRecordSwitchMap {
    /**
     * Indexed by enum ordinal. Each value is a case label from 1 to 6, and 0 means the constant
     * has no case.
     */
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$taxi$TaxiRecordStatus;

    static {
        int[] statusOrdinals = new int[TaxiRecordStatus.values().length];
        statusOrdinals[TaxiRecordStatus.CREATED.ordinal()] = 1;
        statusOrdinals[TaxiRecordStatus.CONFIRMED.ordinal()] = 2;
        statusOrdinals[TaxiRecordStatus.COMPLETED.ordinal()] = 3;
        statusOrdinals[TaxiRecordStatus.REJECTED.ordinal()] = 4;
        statusOrdinals[TaxiRecordStatus.CANCELED.ordinal()] = 5;
        statusOrdinals[TaxiRecordStatus.UNKNOWN.ordinal()] = 6;
        $SwitchMap$ru$zalvevel$corpapp$core$model$taxi$TaxiRecordStatus = statusOrdinals;
    }
}
