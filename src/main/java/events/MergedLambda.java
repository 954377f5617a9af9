/*
 * Packs many small unrelated functions into one Function1, with the kind fixed at construction
 * choosing which one invoke runs. Most kinds log a Throwable at debug level and return unit.
 * Others pull one field out of a menu, suggestion, phone, pair or map, or trim text. Kinds 25 to
 * 28 run SQL on a connection for the food menu tables, and kind 27 reads the single food menu info
 * row. Whatever is thrown inside is rethrown unchanged through sneakyThrow, including checked
 * exceptions.
 */
package events;

import java.util.ArrayList;
import java.util.Map;

import converters.BuildingsConverter;
import app.config.FlagValue;
import app.config.ListConverters;
import converters.RestrictionsConverter;

import app.food.FoodMenuInfo;
import app.food.FoodMenuRepository;
import food.MenuBorders;

import phones.Phone;
import records.Menu2;
import app.lambda.IndexedSuggestion;

import ru.zalvevel.corpapp.feature.incoming_call.IncomingCallService;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class MergedLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Not checked in any way. A kind without its own case lands in the default branch, which logs.
     */
    public final int kind;

    public MergedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            int kind = this.kind;
            // Both start null, so kind 27 returns null when the table has no row.
            String borders = null;
            Object result = null;
            // Returned by every side-effect kind, whether it logs or deletes.
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            switch (kind) {
                case 0:
                    // Kind 0 never returns. A null value goes to Intrinsics.checkNotNullParameter, and if that returns,
                    // throw null raises NullPointerException; any other value throws
                    // ClassCastException.
                    if (value == null) {
                        Intrinsics.checkNotNullParameter(null, "record");
                        throw null;
                    }
                    throw new ClassCastException();
                case 1: {
                    // Kinds 1 to 10, 14, 18 to 22 and any kind without its own case pass a
                    // Throwable to Timber.d and return the unit value.
                    Throwable error = (Throwable) value;
                    Timber.d(error);
                    return unit;
                }
                case 2: {
                    Throwable error = (Throwable) value;
                    Timber.d(error);
                    return unit;
                }
                case 3: {
                    Throwable error = (Throwable) value;
                    Timber.d(error);
                    return unit;
                }
                case 4: {
                    Throwable error = (Throwable) value;
                    Timber.d(error);
                    return unit;
                }
                case 5: {
                    Throwable error = (Throwable) value;
                    Timber.d(error);
                    return unit;
                }
                case 6: {
                    Throwable error = (Throwable) value;
                    Timber.d(error);
                    return unit;
                }
                case 7: {
                    Throwable error = (Throwable) value;
                    Timber.d(error);
                    return unit;
                }
                case 8: {
                    Throwable error = (Throwable) value;
                    Timber.d(error);
                    return unit;
                }
                case 9: {
                    Throwable error = (Throwable) value;
                    Timber.d(error);
                    return unit;
                }
                case 10: {
                    Throwable error = (Throwable) value;
                    Timber.d(error);
                    return unit;
                }
                case 11: {
                    // A value of the wrong type throws ClassCastException here, which leaves
                    // through the catch below unchanged.
                    Menu2 menu = (Menu2) value;
                    return menu.name;
                }
                case 12: {
                    IndexedSuggestion suggestion = (IndexedSuggestion) value;
                    return suggestion.text;
                }
                case 13: {
                    String text = (String) value;
                    // Passes the string through tj.n_2.x0 and returns the result as a String.
                    return tj.n_2.x0(text).toString();
                }
                case 14: {
                    Throwable error = (Throwable) value;
                    int flag = IncomingCallService.FLAG;
                    Timber.d(error);
                    return unit;
                }
                case 15: {
                    Phone phone = (Phone) value;
                    int flag = IncomingCallService.FLAG;
                    return phone.name;
                }
                case 16: {
                    kotlin.Pair pair = (kotlin.Pair) value;
                    // The second element must be a CharSequence. Anything else fails the cast.
                    return (CharSequence) pair.getSecond();
                }
                case 17: {
                    Map map = (Map) value;
                    // A map without "days" returns null. A value under "days" that is not an
                    // Integer fails the cast.
                    return (Integer) map.get("days");
                }
                case 18: {
                    Throwable error = (Throwable) value;
                    Timber.d(error);
                    return unit;
                }
                case 19: {
                    Throwable error = (Throwable) value;
                    Timber.d(error);
                    return unit;
                }
                case 20: {
                    Throwable error = (Throwable) value;
                    Timber.d(error);
                    return unit;
                }
                case 21: {
                    Throwable error = (Throwable) value;
                    Timber.d(error);
                    return unit;
                }
                case 22: {
                    Throwable error = (Throwable) value;
                    Timber.d(error);
                    return unit;
                }
                case 23: {
                    kotlin.Pair pair = (kotlin.Pair) value;
                    return (String) pair.getFirst();
                }
                case 24:
                    // Ignores the value and returns a new object on each call.
                    return new z5.f.a_2();
                case 25: {
                    t6.a_2 connection = (t6.a_2) value;
                    // One step of the prepared statement runs the delete. The finally block closes
                    // the statement even if that step throws.
                    t6.c_2 statement = connection.p0("DELETE FROM food_menu");
                    try {
                        statement.l0();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 26: {
                    t6.a_2 connection = (t6.a_2) value;
                    t6.c_2 statement = connection.p0("DELETE FROM food_menu_info");
                    try {
                        statement.l0();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 27: {
                    t6.a_2 connection = (t6.a_2) value;
                    t6.c_2 statement = connection.p0("SELECT * FROM food_menu_info LIMIT 1");
                    try {
                        // Column positions are looked up by name through ul.u_2.p before the row
                        // is stepped to.
                        int idIndex = ul.u_2.p(statement, "id");
                        int buildingsIndex = ul.u_2.p(statement, "buildings");
                        int availabilityIndex = ul.u_2.p(statement, "availability");
                        int restrictionsIndex = ul.u_2.p(statement, "restrictions");
                        int bordersIndex = ul.u_2.p(statement, "borders");
                        // The step returns true when a row exists. LIMIT 1 means there is at most
                        // one. With an empty table, result stays null.
                        if (statement.l0()) {
                            long id = statement.getLong(idIndex);
                            ArrayList buildings = BuildingsConverter.fromText(statement.Y(buildingsIndex));
                            ArrayList availability = ListConverters.parseList(statement.Y(availabilityIndex));
                            ArrayList restrictions = RestrictionsConverter.fromText(statement.Y(restrictionsIndex));
                            // A null borders column leaves borders null, so parseSchedule gets
                            // null. For example, a row with id 3 and no borders still yields a
                            // FoodMenuInfo with id 3, holding whatever parseSchedule(null)
                            // returns.
                            if (!statement.isNull(bordersIndex)) {
                                borders = statement.Y(bordersIndex);
                                result = borders;
                            }
                            MenuBorders menuBorders = FlagValue.parseSchedule(borders);
                            result = new FoodMenuInfo(id, buildings, availability, restrictions, menuBorders);
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                case 28: {
                    t6.a_2 connection = (t6.a_2) value;
                    t6.c_2 statement = connection.p0("DELETE FROM food_records");
                    try {
                        statement.l0();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                default: {
                    Throwable error = (Throwable) value;
                    Timber.d(error);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught object itself, not a wrapper, so callers see the original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The repository is ignored. This constructor only fixes the kind at 27, the food menu info
     * read.
     */
    public MergedLambda(FoodMenuRepository repository) {
        kind = 27;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it checks nothing at run time and the original throwable is
        // thrown. Its return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
