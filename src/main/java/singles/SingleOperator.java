package singles;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * RxJava's single operators as R8 merged them under this name (employee.selection): kind 0 is
 * flatMap (the function gives the next single), kind 1 map.
 */
public final class SingleOperator extends Single<Object> {
    public final SingleSource<Object> source;
    public final Function<Object, ?> function;
    public final int kind;

    public SingleOperator(SingleSource<Object> source, Function<Object, ?> function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single<Object> single = Single.wrap(source);
        if (kind == 0) {
            single.flatMap(value -> (SingleSource<Object>) function.apply(value)).subscribe(observer);
        } else {
            single.map(value -> (Object) function.apply(value)).subscribe(observer);
        }
    }
}
