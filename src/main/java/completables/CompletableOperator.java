package completables;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.SingleSource;

/**
 * RxJava's completable operators as R8 merged them under this name, as the support chat's sync
 * builds it (kind 3): the single's value dropped, only its completion or error passed on.
 */
public final class CompletableOperator extends Completable {
    public final int kind;
    public final SingleSource<?> source;

    public CompletableOperator(int kind, SingleSource<?> source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromSingle(source).subscribe(observer);
    }
}
