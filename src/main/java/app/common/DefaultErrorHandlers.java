package app.common;

import timber.log.Timber;

/**
 * The error handler of a loading subscription whose failure the load state already shows (the
 * kind is the one its caller passes): the failure is logged as an error, as the other version's
 * healthy food records model does ({ Timber.e(it) }).
 */
public final class DefaultErrorHandlers implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public DefaultErrorHandlers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        Timber.e((Throwable) error);
        return kotlin.Unit.INSTANCE;
    }
}
