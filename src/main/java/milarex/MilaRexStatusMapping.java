/*
 * Builds a table from each MilaRexStatus ordinal to a fixed case number, 1 for CREATED through 8
 * for PAYMENT_ERROR in the order listed, for switches over the status.
 */
package milarex;

import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus;

public abstract class MilaRexStatusMapping {

    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$restaurant$MilaRexStatus;

    static {
        // Sized by the enum at run time; a listed constant missing from that enum raises
        // NoSuchFieldError, which is caught, so its slot stays 0 while the others are still
        // filled.
        int[] iArr = new int[MilaRexStatus.values().length];
        try {
            iArr[MilaRexStatus.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MilaRexStatus.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[MilaRexStatus.IN_WORK.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[MilaRexStatus.READY.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[MilaRexStatus.RECEIVED.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[MilaRexStatus.UNDEFINED.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[MilaRexStatus.PAYMENT_IN_PROGRESS.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[MilaRexStatus.PAYMENT_ERROR.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$ru$zalvevel$corpapp$core$model$restaurant$MilaRexStatus = iArr;
    }
}
