package app.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/**
 * The error handlers of the food record screen's menu (app/foodrecord/ui/RecordsObserver): kind 25
 * for the menu query, kind 26 for the menu update. The error is logged at debug level through
 * Timber, as the other version's FoodRecordViewModel does in logMenuFetchError and
 * logMenuUpdateError. The kind only tells the call sites apart.
 */
public final class EditorActionListener implements Function1<Object, Unit> {
    public final int kind;

    public EditorActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object error) {
        Timber.d((Throwable) error);
        return Unit.INSTANCE;
    }
}
