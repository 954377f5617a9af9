package mappers;

import java.util.concurrent.Callable;

/**
 * The value a finished Rx source is turned into, as app/continuations/DispatchLambda (kind 22) hands
 * it to CompletableMapper: call gives back the value it was made with (kind 17).
 */
public final class ResultMapper implements Callable<Object> {
    public final int kind;
    public final Object value;

    public ResultMapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object call() {
        return value;
    }
}
