/*
 * Builds a table, indexed by TaxiAutoType ordinal, that gives TAXI, OWN and UNKNOWN the switch
 * case numbers 1, 2 and 3; any slot not filled stays 0.
 */
package app.taxi.create;

import ru.zalvevel.corpapp.core.model.taxi.TaxiAutoType;

// Ordinal lookup table for switches over TaxiAutoType.
public abstract class TaxiAutoTypeMapping {
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$taxi$TaxiAutoType;

    static {
        int[] ordinals = new int[TaxiAutoType.values().length];
        // A constant absent at run time throws NoSuchFieldError, which is swallowed so the other
        // entries are still filled.
        try {
            ordinals[TaxiAutoType.TAXI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TaxiAutoType.OWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TaxiAutoType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$taxi$TaxiAutoType = ordinals;
    }
}
