package fi;

import observers.CallbackObserver;

/**
 * RxJava's callback observers under their renamed name, as observers.CallbackObserver: kind 0 is
 * CallbackCompletableObserver(onError, onComplete), kind 1 is ConsumerSingleObserver(onSuccess,
 * onError).
 */
public final class c_2 extends CallbackObserver {

    public c_2(int kind, Object first, Object second) {
        super(kind, first, second);
    }
}
