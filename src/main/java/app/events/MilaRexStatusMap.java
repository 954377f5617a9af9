package app.events;

import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus;

/**
 * Maps each MilaRexStatus ordinal to a switch label from 1 to 8; for example, PENDING
 * maps to 2. The array is sized by values().length, so a constant added later maps to 0. Each try
 * catches NoSuchFieldError, so the class still loads if a constant named here is removed.
 */
public abstract class MilaRexStatusMap {
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$restaurant$MilaRexStatus;

    static {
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
            iArr[MilaRexStatus.PAYMENT_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[MilaRexStatus.PAYMENT_IN_PROGRESS.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[MilaRexStatus.UNDEFINED.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$ru$zalvevel$corpapp$core$model$restaurant$MilaRexStatus = iArr;
    }
}
