package lambdas;

import election.ElectionDataItem;

import kotlin.jvm.functions.Function1;

/**
 * The label of one item in a joined list (kind 7: an election point in the election map's list of
 * the selected marker's point names, app/coroutine2/CoroutineBody kind 10): its point name.
 */
public final class MappingLambda implements Function1<Object, Object> {
    public final int kind;

    public MappingLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((ElectionDataItem) item).pointName;
    }
}
