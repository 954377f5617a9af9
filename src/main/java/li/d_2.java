package li;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;

/**
 * RxJava's Single mapping operators, merged under one renamed name: kind 0 is flatMap (the
 * function gives the next Single), 1 is map, 2 doOnSuccess (the function is a Consumer).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 extends xh.n_2 {
    public d_2(Object source, Object function, int kind) {
        super(kind == 0 ? new SingleFlatMap((SingleSource) source, (Function) function)
                : kind == 2 ? new SingleDoOnSuccess((SingleSource) source, (Consumer) function)
                : new SingleMap((SingleSource) source, (Function) function));
    }
}
