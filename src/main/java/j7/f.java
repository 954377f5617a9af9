package j7;

import android.net.NetworkRequest;

/**
 * Stands for WorkManager's newer Constraints (the 2.9 library in the build has no network request
 * in its public Constraints), an internal form that R8 merged into app.async.SuspendBlock kind 3;
 * the program never constructs that kind. a gives the network request the work needs, or null.
 */
public final class f {
    private final NetworkRequest requiredNetworkRequest;

    public f(NetworkRequest requiredNetworkRequest) {
        this.requiredNetworkRequest = requiredNetworkRequest;
    }

    public NetworkRequest a() {
        return requiredNetworkRequest;
    }
}
