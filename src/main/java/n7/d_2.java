package n7;

import android.net.ConnectivityManager;

/**
 * Stands for WorkManager's network request constraint controller, an internal type that R8 merged
 * into the hubs (app.async.SuspendBlock kind 3 tracks the network with it, app.tasks.LaunchedTask
 * kind 2 times it out); the program never constructs it. a is the connectivity service, b the time
 * in milliseconds after which a request with no answer counts as not met.
 */
public final class d_2 {
    public final ConnectivityManager a;
    public final long b;

    public d_2(ConnectivityManager connectivityManager) {
        this(connectivityManager, 1000L);
    }

    public d_2(ConnectivityManager connectivityManager, long timeoutMs) {
        this.a = connectivityManager;
        this.b = timeoutMs;
    }
}
