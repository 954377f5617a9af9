package restaurant;

import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus;

/** Switch table mapping each status ordinal to its case number. */
public abstract class MilaRexStatusSwitchMap {
    /**
     * The array is indexed by MilaRexStatus ordinal. Each slot holds the case number for
     * that constant, and any ordinal not set below stays 0.
     */
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$restaurant$MilaRexStatus;

    static {
        // The array is sized from the enum at runtime, so every ordinal is a valid index.
        int[] values = new int[MilaRexStatus.values().length];
        try {
            values[MilaRexStatus.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[MilaRexStatus.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[MilaRexStatus.IN_WORK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            values[MilaRexStatus.READY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            values[MilaRexStatus.RECEIVED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            values[MilaRexStatus.UNDEFINED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            values[MilaRexStatus.PAYMENT_IN_PROGRESS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            values[MilaRexStatus.PAYMENT_ERROR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$restaurant$MilaRexStatus = values;
    }
}
