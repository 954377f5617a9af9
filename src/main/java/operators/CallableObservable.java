package operators;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Observer;

/** RxJava's Observable.fromCallable as R8 merged it under this name (employee.selection's group expansion, kind 2). */
public final class CallableObservable extends Observable<Object> {
    public final int kind;
    public final Callable<?> callable;

    public CallableObservable(int kind, Callable<?> callable) {
        this.kind = kind;
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.<Object>fromCallable(callable).subscribe(observer);
    }
}
