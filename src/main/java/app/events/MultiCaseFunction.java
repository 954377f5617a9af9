package app.events;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord;
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRouteItem;

import timber.log.Timber;

import kotlin.Pair;

/**
 * Small one-argument functions of many screens merged into one class; kind picks the function. h
 * is its body (the name the Rx adapters call), invoke hands on to it where Kotlin takes a function.
 */
public final class MultiCaseFunction<P, R> implements Function1<P, R> {
    public final int kind;

    public MultiCaseFunction(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final R invoke(P p) {
        return (R) h(p);
    }

    public final Object h(Object p) {
        switch (this.kind) {
            case 11:
                // A healthy-food record lists its dishes by name.
                return ((HealthyFoodRecord.Menu) p).getName();
            case 12:
                // A taxi route lists its points by address.
                return ((TaxiRouteItem) p).getAddress();
            case 13:
                // Transport numbers are listed trimmed.
                return StringsKt.trim((CharSequence) p).toString();
            case 16:
                // The profile's address parts, already sorted by their index, are listed by text.
                return (CharSequence) ((Pair) p).getSecond();
            case 17:
                // The profile's vacation answer gives its days left under "days".
                return ((java.util.Map<?, ?>) p).get("days");
            case 26:
            case 28: {
                // The delete step of a replace: the stored menu info (26) or food records (28)
                // are cleared before the new rows go in, in the same transaction.
                SQLiteStatement statement = ((SQLiteConnection) p)
                        .prepare(kind == 26 ? "DELETE FROM food_menu_info" : "DELETE FROM food_records");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 9:
            case 10:
            case 18:
            case 19:
            case 21:
            case 22:
            default:
                // The error ends of the events, profile and food subscriptions: the error is logged.
                Timber.d((Throwable) p);
                return Unit.INSTANCE;
        }
    }
}
