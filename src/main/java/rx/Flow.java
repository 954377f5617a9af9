package rx;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * RxJava's MaybeIsEmptySingle under the renamed name the merged code uses (kind 0): true when the
 * Maybe completes without a value. await is blockingGet.
 */
public final class Flow extends Single<Object> {
    public final Single source;

    public Flow(int kind, Maybe source) {
        this.source = source.isEmpty();
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        source.subscribe(observer);
    }

    public Object await() {
        return blockingGet();
    }
}
