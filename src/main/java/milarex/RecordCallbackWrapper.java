package milarex;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import restaurant.MilaRexViewModel;

/**
 * The record item screen's Rx callbacks (restaurant/MilaRexViewModel), chosen by kind: 25 and 26
 * hand the loaded item or the load error on to their function, 28 and 29 the refresh error; 27 is
 * the refresh's final action, which ends the view model's loading (pendingEvents).
 */
public final class RecordCallbackWrapper implements Consumer, Action {
    public final int kind;
    public final Object target;

    public RecordCallbackWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        ((Function1) this.target).invoke(value);
    }

    @Override
    public final void run() {
        ((MilaRexViewModel) this.target).pendingEvents.setValue(Boolean.FALSE);
    }
}
