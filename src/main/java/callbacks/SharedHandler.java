package callbacks;

import kotlin.jvm.functions.Function1;

import ru.zalvevel.corpapp.core.network.api.employees.AddressesResp;
import timber.log.Timber;

/**
 * The change-address screen's shared steps (kinds as its callers pass them): 4 takes the
 * suggestions out of an address search response; 5, 6 and 7 log a failure that needs no more
 * handling (the save's, the profile load's and the query stream's).
 */
public final class SharedHandler implements Function1<Object, Object> {
    public final int kind;

    public SharedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 4) {
            return ((AddressesResp) value).getItems();
        }
        Timber.d((Throwable) value);
        return kotlin.Unit.INSTANCE;
    }
}
