/*
 * Builds two lookup arrays once, at class initialisation, indexed by enum ordinal. They give each
 * MilaRexStatus and PaymentType constant a stable case number. A constant not assigned here keeps
 * the array default of 0, which matches no case number.
 */
package milarex;

import ru.zalvevel.corpapp.core.model.restaurant.PaymentType;
import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus;

/**
 * Maps enum constants to fixed case numbers, so switches over MilaRexStatus and
 * PaymentType do not depend on declaration order.
 */
public abstract class RecordSwitchMaps {

    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$restaurant$MilaRexStatus;

    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$restaurant$PaymentType;

    static {
        // Sized from values() when the class loads, so every ordinal of the enum as loaded is a
        // valid index.
        int[] statuses = new int[MilaRexStatus.values().length];
        try {
            // Each assignment is guarded on its own. If a constant is absent when this class
            // loads, NoSuchFieldError is swallowed and only that entry stays 0, while the rest are
            // still filled.
            statuses[MilaRexStatus.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[MilaRexStatus.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[MilaRexStatus.IN_WORK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[MilaRexStatus.READY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[MilaRexStatus.RECEIVED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[MilaRexStatus.UNDEFINED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[MilaRexStatus.PAYMENT_IN_PROGRESS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[MilaRexStatus.PAYMENT_ERROR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$restaurant$MilaRexStatus = statuses;
        int[] paymentTypes = new int[PaymentType.values().length];
        try {
            paymentTypes[PaymentType.CASH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paymentTypes[PaymentType.UNDEFINED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            paymentTypes[PaymentType.SALARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$restaurant$PaymentType = paymentTypes;
    }
}
