package n7;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.work.Logger;
import androidx.work.impl.constraints.ConstraintsState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stands for WorkManager's internal shared network callback (API 30 and up) that R8 merged into
 * app.async.SuspendBlock kind 3; the program never constructs that kind. One callback watches all
 * networks; each added request hears met when a network's capabilities satisfy it and not met
 * (stop reason 7) otherwise or when the network is lost. a adds a request and returns the action
 * that removes it; the callback is unregistered with the last request.
 */
public final class g_2 extends ConnectivityManager.NetworkCallback {
    private static final Object lock = new Object();
    private static final Map<Function1<Object, ?>, NetworkRequest> requests = new LinkedHashMap<>();

    private g_2() {
    }

    private static final g_2 callback = new g_2();

    public static Function0<Unit> a(ConnectivityManager connManager, NetworkRequest request, Function1<Object, ?> onState) {
        synchronized (lock) {
            boolean first = requests.isEmpty();
            requests.put(onState, request);
            if (first) {
                Logger.get().debug(i.a, "NetworkRequestConstraintController register shared callback");
                connManager.registerNetworkCallback(new NetworkRequest.Builder().build(), callback);
            }
        }
        return () -> {
            synchronized (lock) {
                requests.remove(onState);
                if (requests.isEmpty()) {
                    Logger.get().debug(i.a, "NetworkRequestConstraintController unregister shared callback");
                    connManager.unregisterNetworkCallback(callback);
                }
            }
            return Unit.INSTANCE;
        };
    }

    private static List<Map.Entry<Function1<Object, ?>, NetworkRequest>> current() {
        synchronized (lock) {
            return new ArrayList<>(requests.entrySet());
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        for (Map.Entry<Function1<Object, ?>, NetworkRequest> entry : current()) {
            boolean met = entry.getValue().canBeSatisfiedBy(capabilities);
            entry.getKey().invoke(met ? ConstraintsState.ConstraintsMet.INSTANCE : new b_2(7));
        }
    }

    @Override
    public void onLost(Network network) {
        for (Map.Entry<Function1<Object, ?>, NetworkRequest> entry : current()) {
            entry.getKey().invoke(new b_2(7));
        }
    }
}
