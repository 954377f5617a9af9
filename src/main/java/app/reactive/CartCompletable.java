package app.reactive;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

/**
 * RxJava's Maybe under the name the restaurant cart's settings read uses (app/dispatch/StateDispatcher
 * kind 6: RestaurantRepository.findCartSettings, the stored settings of a cart or none): it runs the
 * real Maybe it is built on.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CartCompletable extends Maybe<Object> {
    public final MaybeSource source;

    public CartCompletable(MaybeSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        source.subscribe(observer);
    }
}
