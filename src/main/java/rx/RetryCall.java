package rx;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Function;

/**
 * RxJava's Single flatMap under the renamed name the merged code uses (kind 0): the source's value
 * goes through mapper, whose Single gives the result. await is blockingGet.
 */
public final class RetryCall extends Single<Object> {
    public final Single source;

    public RetryCall(Single source, Function mapper, int kind) {
        this.source = source.flatMap(mapper);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        source.subscribe(observer);
    }

    public Object await() {
        return blockingGet();
    }
}
