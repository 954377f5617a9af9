package app.gym.records;

import java.time.LocalDate;

import kotlin.Unit;

import timber.log.Timber;

/**
 * The gym record form's small functions, kind picking one: 0 and 1 turn a date of the busy
 * intervals' or the failed dates' dialog into its day of the month (the days are joined into the
 * dialog's text, as the built gym form shows them), 2 and 3 log the error of the day records' load
 * and of the records' observation.
 */
public final class CurrentDateWrapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public CurrentDateWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
            case 1:
                return String.valueOf(((LocalDate) value).getDayOfMonth());
            default:
                Timber.d((Throwable) value);
                return Unit.INSTANCE;
        }
    }
}
