package gi;

import io.reactivex.Flowable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.internal.operators.flowable.FlowableElementAtSingle;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;

/**
 * RxJava's Single operators merged under one renamed name: kind 1 is a Flowable's first item
 * (second: the value when it is empty, or null for an error), 2 onErrorReturnItem (second: the fallback value),
 * 4 doFinally (second: the action run once the Single ends or is disposed).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class o_2 extends xh.n_2 {
    public o_2(int kind, Object source, Object second) {
        super(kind == 1 ? new FlowableElementAtSingle((Flowable) source, 0L, second)
                : kind == 2 ? new SingleOnErrorReturn((SingleSource) source, null, second)
                : new SingleDoFinally((SingleSource) source, (Action) second));
    }
}
