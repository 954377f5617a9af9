/*
 * Callable whose result is picked by the index fixed at construction: shared or new empty values,
 * a local host lookup, CPU frequency reads, mock auth responses or an empty equipment response.
 */
package app.factory;

import app.zalvevel.dispatch.EmptyLists;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cApiMock;
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentIdsResp;

public final class DefaultValueCallable implements Callable {
    /**
     * Indexes 0 to 6 have their own case; any other value, negative included, builds an
     * EquipmentIdsResp on EmptyLists.EMPTY.
     */
    public final int index;

    public DefaultValueCallable(int i) {
        this.index = i;
    }

    @Override
    public final Object call() throws UnknownHostException {
        switch (this.index) {
            case 0:
                return EmptyLists.EMPTY;
            case 1:
                // The lookup can throw UnknownHostException, which call declares.
                return InetAddress.getLocalHost();
            case 2:
                // Index 2 yields null, so a caller must accept a null result.
                return null;
            case 3:
                // A new mutable list on each call, unlike index 0, which returns the same
                // EmptyLists.EMPTY reference every time.
                return new ArrayList<>();
            case 4:
                return io.sentry.android.core.internal.util.CpuInfoUtils.getInstance().readMaxFrequencies();
            case 5:
                return Auth1cApiMock.mockSessionResp();
            case 6:
                return Auth1cApiMock.mockConfigBasesResp();
            default:
                return new EquipmentIdsResp(EmptyLists.EMPTY);
        }
    }
}
