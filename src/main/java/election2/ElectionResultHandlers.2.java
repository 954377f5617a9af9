package election2;

import app.text3.ShowListenerAlt;
import entries.RegistryEntry;
import registry.Registry;

/**
 * The rest of ElectionResultHandlers: kinds no caller builds whose lines read
 * renamed static library helpers that can't be identified. Each goes back into invoke's switch at its
 * number once that read is settled: 7 (an error handler that first reads registry.Registry.ENTRY) and
 * 12 (Compose's packed-offset to vector converter, whose unspecified value is
 * app.text3.ShowListenerAlt.UNSPECIFIED).
 */
final class ElectionResultHandlers {
    private final int action;

    ElectionResultHandlers(int action) {
        this.action = action;
    }

    public final Object invoke(Object obj) {
        switch (this.action) {
                case 7:
                    Throwable error = (Throwable) obj;
                    RegistryEntry registryEntry = Registry.ENTRY;
                    LogProvider.INSTANCE.logError(error);
                    return Unit.INSTANCE;
                case 12:
                    TimeStamped timeStamped = (TimeStamped) obj;
                    long packed = timeStamped.packedValue;
                    // Case 12 splits packed: high 32 bits hold the first float, low 32 bits the
                    // second. The mask clears both sign bits, so the sentinel matches regardless
                    // of sign and yields UNSPECIFIED. Example: 0x3F80000040000000 gives
                    // Vector2D(1.0f, 2.0f).
                    return (0x7fffffff7fffffffL & packed) != 9205357640488583168L ? new Vector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (0xffffffffL & timeStamped.packedValue))) : ShowListenerAlt.UNSPECIFIED;
        }
        throw new IllegalStateException("Unknown action: " + this.action);
    }
}
