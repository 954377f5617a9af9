package e8;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands for the message counter of the DataStore actor that R8 merged into app/shared/ComponentHolder (kind 3):
 * b counts the messages not handled yet (the consumer starts when it leaves 0).
 */
public final class d_2 {
    public final AtomicInteger b;

    public d_2(int kind) {
        b = new AtomicInteger();
    }
}
