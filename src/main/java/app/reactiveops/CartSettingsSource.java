package app.reactiveops;

import io.reactivex.MaybeSource;
import io.reactivex.internal.operators.maybe.MaybeToSingle;

/**
 * RxJava's Maybe toSingle with a default under the name app/dispatch/StateDispatcher kind 6 uses
 * (kind 2): the Maybe's item, or the default value when it is empty.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CartSettingsSource extends xh.n_2 {
    public final int kind;

    public CartSettingsSource(int kind, Object source, Object defaultValue) {
        super(new MaybeToSingle((MaybeSource) source, defaultValue));
        this.kind = kind;
    }
}
