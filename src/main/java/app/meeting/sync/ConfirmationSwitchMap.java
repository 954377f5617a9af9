/*
 * Builds, once at class load, an int array indexed by Confirmation ordinal: NO maps to 1,
 * CONFIRMED to 2 and DECLINED to 3. Any other constant keeps 0.
 */
package app.meeting.sync;

import ru.zalvevel.corpapp.core.model.meeting.Confirmation;

// Lookup table from Confirmation constants to switch case numbers.
public abstract class ConfirmationSwitchMap {
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$meeting$Confirmation;

    static {
        // Sized from values() at run time, so the array has a slot for every constant of the enum
        // as loaded.
        int[] map = new int[Confirmation.values().length];
        // Each entry is guarded on its own. A constant absent from the loaded enum leaves only its
        // own slot at 0 instead of failing class initialization.
        try {
            map[Confirmation.NO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Confirmation.CONFIRMED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Confirmation.DECLINED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$meeting$Confirmation = map;
    }
}
