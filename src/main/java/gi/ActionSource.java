package gi;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.internal.operators.completable.CompletableToSingle;
import io.reactivex.internal.operators.single.SingleDoFinally;

import java.util.concurrent.Callable;

/**
 * RxJava's Single operators merged under the name app/disease/DiseaseSupportViewModel uses: kind 0
 * is a Completable's toSingle (second: the callable whose value it gives once the Completable
 * completes), kind 4 doFinally (second: the action run once the Single ends or is disposed).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActionSource extends xh.n_2 {
    public final int kind;

    public ActionSource(int kind, Object source, Object second) {
        super(kind == 0
                ? new CompletableToSingle((CompletableSource) source, (Callable) second, null)
                : new SingleDoFinally((SingleSource) source, (Action) second));
        this.kind = kind;
    }
}
