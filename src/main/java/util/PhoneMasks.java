/*
 * Builds the phone input mask by wrapping decoro's predefined Russian phone number slots in
 * MaskSlots, with its flag set to true.
 */
package util;

import mask.MaskSlots;
import ru.tinkoff.decoro.slots.PredefinedSlots;

/** The Russian phone number mask, "+7 (___) ___-__-__". */
public final class PhoneMasks {
    private PhoneMasks() {
    }

    public static MaskSlots create() {
        return new MaskSlots(PredefinedSlots.RUS_PHONE_NUMBER, true);
    }
}
