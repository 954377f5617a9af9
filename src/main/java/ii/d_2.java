package ii;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.internal.operators.maybe.MaybeCreate;

/**
 * RxJava's MaybeCreate under its renamed name (kind 0): each subscriber is handed to the
 * onSubscribe, which emits the result.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 extends Maybe<Object> {
    private final Maybe source;

    public d_2(int kind, Object onSubscribe) {
        this.source = new MaybeCreate((MaybeOnSubscribe) onSubscribe);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        source.subscribe(observer);
    }
}
