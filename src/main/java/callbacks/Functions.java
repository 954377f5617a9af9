package callbacks;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/** RxJava's empty consumer and action (io.reactivex.internal.functions.Functions) under the name these files use. */
public final class Functions {
    public static final Consumer<Object> EMPTY_CONSUMER = io.reactivex.internal.functions.Functions.emptyConsumer();
    public static final Action EMPTY_ACTION = io.reactivex.internal.functions.Functions.EMPTY_ACTION;

    private Functions() {
    }
}
