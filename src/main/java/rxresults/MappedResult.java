package rxresults;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * RxJava's mapped Single under its renamed name (R8 merged two operators into it): kind 0 is
 * flatMap (the mapper returns the next SingleSource), any other kind is map (the mapper returns the
 * value).
 */
public final class MappedResult extends Single {
    public final SingleSource source;
    public final Function mapper;
    public final int kind;

    public MappedResult(SingleSource source, Function mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(SingleObserver observer) {
        Single upstream = Single.wrap(source);
        Single mapped = kind == 0 ? upstream.flatMap(mapper) : upstream.map(mapper);
        mapped.subscribe(observer);
    }
}
