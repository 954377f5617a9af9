package operators;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;

import rx.AsyncSource;

/**
 * RxJava's single operators as R8 merged them under this name (the receipts screen): kind 2 is
 * onErrorReturnItem (the given value replaces a failure), kind 4 doFinally (the action runs once the
 * single ends or is disposed).
 */
public final class SourceOperator extends AsyncSource {
    public final int kind;
    public final SingleSource<Object> source;
    public final Object argument;

    @SuppressWarnings("unchecked")
    public SourceOperator(int kind, SingleSource<?> source, Object argument) {
        this.kind = kind;
        this.source = (SingleSource<Object>) source;
        this.argument = argument;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single<Object> single = Single.wrap(source);
        if (kind == 2) {
            single.onErrorReturnItem(argument).subscribe(observer);
        } else {
            single.doFinally((Action) argument).subscribe(observer);
        }
    }
}
