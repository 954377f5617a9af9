package app.common;

import timber.log.Timber;

/**
 * The last error handler of a view model's subscription (the kind is the one its caller passes):
 * the failure was already reported where the chain handles it, so it is only logged, as the other
 * version's view models do ({ Timber.d(it) }).
 */
public final class ErrorLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ErrorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        Timber.d((Throwable) error);
        return kotlin.Unit.INSTANCE;
    }
}
