package gi;

import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.completable.CompletableDoFinally;
import io.reactivex.internal.operators.completable.CompletableOnErrorComplete;
import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;

/**
 * RxJava's Completable operators merged under one renamed name: kind 1 is doFinally (second: the
 * action), 2 onErrorComplete (second: the predicate an error must pass), 4 a Maybe's and 6 a
 * Single's flatMapCompletable (second: the function giving the Completable).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 extends xh.a_2 {
    public a_2(int kind, Object source, Object second) {
        super(kind == 1 ? new CompletableDoFinally((CompletableSource) source, (Action) second)
                : kind == 2 ? new CompletableOnErrorComplete((CompletableSource) source, (Predicate) second)
                : kind == 4 ? new MaybeFlatMapCompletable((MaybeSource) source, (Function) second)
                : new SingleFlatMapCompletable((SingleSource) source, (Function) second));
    }
}
