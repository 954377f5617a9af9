package d9;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.work.Logger;
import androidx.work.impl.constraints.ConstraintsState;

import kotlin.jvm.functions.Function1;

/**
 * Stands for WorkManager's internal network callback for one request (below API 30) that R8 merged
 * into app.async.SuspendBlock kind 3; the program never constructs that kind. It tells the listener
 * that the constraint is met when the requested network's capabilities arrive, and not met (stop
 * reason 7, no network) when it is lost.
 */
public final class r_2 extends ConnectivityManager.NetworkCallback {
    private final Function1<Object, ?> onState;

    public r_2(Function1<Object, ?> onState) {
        this.onState = onState;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        Logger.get().debug(n7.i.a, "NetworkRequestConstraintController onCapabilitiesChanged callback");
        onState.invoke(ConstraintsState.ConstraintsMet.INSTANCE);
    }

    @Override
    public void onLost(Network network) {
        Logger.get().debug(n7.i.a, "NetworkRequestConstraintController onLost callback");
        onState.invoke(new n7.b_2(7));
    }
}
