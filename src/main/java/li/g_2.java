package li;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;

/**
 * RxJava's SingleOnErrorReturn under its renamed name: on an error, the function's value for it,
 * or (with no function) the given value.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class g_2 extends xh.n_2 {
    public g_2(Object source, Object function, Object value) {
        super(new SingleOnErrorReturn((SingleSource) source, (Function) function, value));
    }
}
