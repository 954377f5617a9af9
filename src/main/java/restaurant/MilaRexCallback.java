/*
 * Callback owned by MilaRexViewModel, where action 0 publishes a record item to recordData and any
 * other action hands a Throwable to the view model's handleError.
 */
package restaurant;

import kotlin.jvm.functions.Function1;

import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRexItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class MilaRexCallback implements Function1 {
    public final int action;
    public final MilaRexViewModel owner;

    public MilaRexCallback(MilaRexViewModel owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                {
                    MilaRexItem item = (MilaRexItem) obj;
                    // MutableLiveData.setValue must run on the main thread. The view model reaches
                    // this branch from its record stream after observeOn(observeScheduler). A null
                    // item is passed through as it is.
                    this.owner.recordData.setValue(item);
                    break;
                }
            default:
                {
                    Throwable error = (Throwable) obj;
                    // A null error throws NullPointerException instead of reaching handleError.
                    Intrinsics.checkNotNull(error);
                    this.owner.handleError(error, false, true);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
