package u2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stands for Compose UI's internal global snapshot manager that R8 merged into
 * app.async.SuspendBlock kind 7; the program never constructs that kind. b tells whether an apply
 * signal is already pending on the channel.
 */
public final class k1_2 {
    public static final AtomicBoolean b = new AtomicBoolean(false);

    private k1_2() {
    }
}
