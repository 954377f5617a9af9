/*
 * Function keyed by id: id 4 maps an AddressesResp to its list of items, and every other id logs
 * its argument as a Throwable through Timber.d and returns Unit. BirthdaysViewModel uses ids 0, 1
 * and 3 as stream error handlers.
 */
package birthdays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.zalvevel.corpapp.core.network.api.employees.AddressesResp;
import timber.log.Timber;

public final class BirthdaysResponseHandler implements Function1 {
    public final int id;

    public BirthdaysResponseHandler(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (id) {
            case 0:
                // Every logging branch casts its argument to Throwable; any other type throws
                // ClassCastException.
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
            case 1:
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
            case 2:
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
            case 3:
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
            case 4:
                // The only branch that returns data, and it needs an AddressesResp argument.
                return ((AddressesResp) obj).getItems();
            case 5:
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
            case 6:
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
            default:
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
        }
    }
}
