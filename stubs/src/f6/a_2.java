package f6;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;

/**
 * Stand-in for the ad-services measurement client, a library internal type that R8 merged into
 * app/coroutines/TaskCoroutine (kind 20) and app/coroutines/SuspendingTask (kind 13); the program
 * never constructs it. Ad services are not rebuilt here: a is a manager that reports measurement
 * as unavailable and registers no attribution source.
 */
public final class a_2 {
    public final Manager a = new Manager();

    /** The measurement manager as the merged code calls it. */
    public static final class Manager {
        /** Registers an attribution source; with no measurement service there is nothing to register. */
        public Object q(Uri attributionSource, InputEvent inputEvent, Object continuation) {
            return Unit.INSTANCE;
        }

        /** The measurement API's status: 0, unavailable. */
        public Object o(Object continuation) {
            return 0;
        }
    }
}
