package handlers;

import kotlin.Unit;

import timber.log.Timber;

/**
 * The error callbacks R8 merged under this name; kind 9 (the receipts screen's final subscriber) logs
 * the failure at debug level, as the screen's own error path already reported it.
 */
public final class ErrorCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        Timber.d((Throwable) error);
        return Unit.INSTANCE;
    }
}
