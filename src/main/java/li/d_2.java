package li;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;

import kotlin.jvm.functions.Function1;

/**
 * RxJava's Single mapping operators, merged under one renamed name: kind 0 is flatMap (the
 * function gives the next Single), 1 is map, 2 doOnSuccess (the function is a Consumer).
 * The function is RxJava's or a Kotlin Function1, as its callers hand it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 extends xh.n_2 {
    public d_2(Object source, Object function, int kind) {
        super(kind == 0 ? new SingleFlatMap((SingleSource) source, function(function))
                : kind == 2 ? new SingleDoOnSuccess((SingleSource) source, consumer(function))
                : new SingleMap((SingleSource) source, function(function)));
    }

    static Function function(Object function) {
        return function instanceof Function1 && !(function instanceof Function) ? ((Function1) function)::invoke : (Function) function;
    }

    public static Consumer consumer(Object consumer) {
        return consumer instanceof Function1 && !(consumer instanceof Consumer) ? ((Function1) consumer)::invoke : (Consumer) consumer;
    }
}
