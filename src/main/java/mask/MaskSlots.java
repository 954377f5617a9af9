package mask;

import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.slots.Slot;

/** An input mask built from its slots (decoro's MaskImpl). */
public class MaskSlots extends MaskImpl {
    public MaskSlots(Slot[] slots, boolean terminated) {
        super(slots, terminated);
    }
}
