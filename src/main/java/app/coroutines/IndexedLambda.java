package app.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/**
 * The error handler app/core2/ChangeEmailViewModel gives its profile stream (kind 23) and its
 * email change (kind 22): the error is logged at debug level through Timber, as the other
 * version's ChangeEmailViewModel ends both subscriptions with Timber::d. The kind only tells the
 * call sites apart.
 */
public final class IndexedLambda implements Function1<Object, Unit> {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object error) {
        Timber.d((Throwable) error);
        return Unit.INSTANCE;
    }
}
