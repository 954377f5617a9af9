/*
 * Maps each TaxiDestination ordinal to a switch case number: WORK becomes 1, OTHER becomes 2, and
 * any other constant stays 0. Each store sits in its own try, so a constant missing at run time
 * only leaves its slot at 0.
 */
package app.taxi.create;

import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination;

public abstract class TaxiDestinationSwitchMap {
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$taxi$TaxiDestination;

    static {
        int[] map = new int[TaxiDestination.values().length];
        try {
            map[TaxiDestination.WORK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TaxiDestination.OTHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ru$zalvevel$corpapp$core$model$taxi$TaxiDestination = map;
    }
}
