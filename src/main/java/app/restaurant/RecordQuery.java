/*
 * Reads one restaurant row by its id and turns it into a model object. Kind 0 loads a MilaRexItem
 * from restaurant_records_items, and any other kind loads a MilaRex from restaurant_records.
 * invoke prepares the SELECT on the connection it is given and takes every column index from u_2.p
 * before reading any value. It builds the object only inside the l0 branch, so it returns null
 * when that check fails, and it closes the statement in finally. Status and payment text are
 * turned back into enums by the RestaurantRepository parsers, and timestamps by
 * FlagValue.parseInstant, which matches the forms RestaurantInsertAdapter writes.
 */
package app.restaurant;

import java.time.Instant;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.config.ListConverters;
import app.config.FlagValue;

import ru.zalvevel.corpapp.core.model.restaurant.PaymentType;
import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus;
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRex;
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRexItem;

import util.u_2;

/**
 * Serves as a Function1 whose single Object argument is the connection. The argument is cast to
 * t6.a_2, so any other type fails with ClassCastException, and that exception reaches the caller
 * unchanged through sneakyThrow.
 */
public final class RecordQuery implements kotlin.jvm.functions.Function1 {

    /**
     * The id value compared by the WHERE clause in both queries. It is stored here without a null
     * check.
     */
    public final String key;

    /**
     * Selects the table and the result type: 0 reads one record item, and every other value,
     * negative ones included, reads one record.
     */
    public final int kind;

    public final RestaurantRepository repository;

    public RecordQuery(String str, RestaurantRepository restaurantRepository, int kind) {
        this.kind = kind;
        this.key = str;
        this.repository = restaurantRepository;
    }

    /**
     * Both branches sit inside a single try block. Any failure therefore reaches the caller
     * through sneakyThrow without being wrapped, whether it is an IllegalArgumentException from
     * unknown status or payment text, the IllegalStateException for a missing created_at, or a
     * checked exception.
     */
    @Override
    public final Object invoke(final Object input) {
        try {
            switch (this.kind) {
                case 0:
                    {
                        String key = this.key;
                        t6.a_2 connection = (t6.a_2) input;
                        // Throws before any statement is prepared if the connection is null.
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        t6.c_2 statement = connection.p0("SELECT * FROM restaurant_records_items WHERE id = ?");
                        Object result;
                        try {
                            statement.H(1, key);
                            int idIndex = u_2.p(statement, "id");
                            int recordIdIndex = u_2.p(statement, "record_id");
                            int dishCodeIndex = u_2.p(statement, "dish_code");
                            int dishNameIndex = u_2.p(statement, "dish_name");
                            int quantityIndex = u_2.p(statement, "quantity");
                            int priceIndex = u_2.p(statement, "price");
                            int statusIndex = u_2.p(statement, "status");
                            int weightIndex = u_2.p(statement, "weight");
                            int weightUnitIndex = u_2.p(statement, "weight_unit");
                            int compositionIndex = u_2.p(statement, "composition");
                            int nutritionalValueIndex = u_2.p(statement, "nutritional_value");
                            int labelsIndex = u_2.p(statement, "labels");
                            int photosIndex = u_2.p(statement, "photos");
                            int ingredientsIndex = u_2.p(statement, "ingredients");
                            int mainItemIdIndex = u_2.p(statement, "main_item_id");
                            // null is what callers get when no row is built, so a null result
                            // means no item with this key.
                            result = null;
                            if (statement.l0()) {
                                // id, record_id, dish_code, dish_name and status are read with no
                                // isNull check, unlike weight_unit and the later nullable columns.
                                String id = statement.Y(idIndex);
                                String recordId = statement.Y(recordIdIndex);
                                String dishCode = statement.Y(dishCodeIndex);
                                String dishName = statement.Y(dishNameIndex);
                                // The stored value is narrowed from long to int. A value outside
                                // int range wraps: 4294967297, for example, becomes 1.
                                int quantity = (int) statement.getLong(quantityIndex);
                                double price = statement.getDouble(priceIndex);
                                String statusText = statement.Y(statusIndex);
                                // Throws IllegalArgumentException for any text other than the
                                // eight exact names that parseRecordStatus matches.
                                MilaRexStatus status = RestaurantRepository.parseRecordStatus(statusText);
                                int weight = (int) statement.getLong(weightIndex);
                                String weightUnit = statement.isNull(weightUnitIndex) ? null : statement.Y(weightUnitIndex);
                                String composition = statement.isNull(compositionIndex) ? null : statement.Y(compositionIndex);
                                String nutritionalValue = statement.isNull(nutritionalValueIndex) ? null : statement.Y(nutritionalValueIndex);
                                // labels, photos and ingredients are each kept as one text column.
                                // SQL NULL is passed on to ListConverters.toStringList as null.
                                ArrayList labels = ListConverters.toStringList(statement.isNull(labelsIndex) ? null : statement.Y(labelsIndex));
                                ArrayList photos = ListConverters.toStringList(statement.isNull(photosIndex) ? null : statement.Y(photosIndex));
                                ArrayList ingredients = ListConverters.toStringList(statement.isNull(ingredientsIndex) ? null : statement.Y(ingredientsIndex));
                                String mainItemId = statement.isNull(mainItemIdIndex) ? null : statement.Y(mainItemIdIndex);
                                result = new MilaRexItem(id, recordId, dishCode, dishName, quantity, price, status, weight, weightUnit, composition, nutritionalValue, labels, photos, ingredients, mainItemId);
                            }
                        } finally {
                            // Running close in finally releases the statement even when a parser
                            // or a constructor throws while the row is being mapped.
                            statement.close();
                        }
                        return result;
                    }
                default:
                    {
                        String key = this.key;
                        t6.a_2 connection = (t6.a_2) input;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        t6.c_2 statement = connection.p0("SELECT * FROM restaurant_records WHERE id = ?");
                        Object result;
                        try {
                            statement.H(1, key);
                            int idIndex = u_2.p(statement, "id");
                            int numberIndex = u_2.p(statement, "number");
                            int humanNumberIndex = u_2.p(statement, "human_number");
                            int menuIdIndex = u_2.p(statement, "menu_id");
                            int menuNameIndex = u_2.p(statement, "menu_name");
                            int statusIndex = u_2.p(statement, "status");
                            int createdAtIndex = u_2.p(statement, "created_at");
                            int expectedAtIndex = u_2.p(statement, "expected_at");
                            int onPlaceIndex = u_2.p(statement, "on_place");
                            int prePaidIndex = u_2.p(statement, "pre_paid");
                            int paymentTypeIndex = u_2.p(statement, "payment_type");
                            int commentIndex = u_2.p(statement, "comment");
                            // As in the item branch, null is returned when no record row is built.
                            result = null;
                            if (statement.l0()) {
                                String id = statement.Y(idIndex);
                                String number = statement.Y(numberIndex);
                                String humanNumber = statement.Y(humanNumberIndex);
                                String menuId = statement.Y(menuIdIndex);
                                String menuName = statement.Y(menuNameIndex);
                                String statusText = statement.Y(statusIndex);
                                MilaRexStatus status = RestaurantRepository.parseRecordStatus(statusText);
                                // created_at is required. A NULL column, or text for which
                                // parseInstant returns null, ends in the IllegalStateException
                                // below rather than in a MilaRex without a creation time.
                                Instant createdAt = FlagValue.parseInstant(statement.isNull(createdAtIndex) ? null : statement.Y(createdAtIndex));
                                if (createdAt == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                                }
                                // expected_at is optional, so a NULL column or unparsable text
                                // leaves it null without an error.
                                Instant expectedAt = FlagValue.parseInstant(statement.isNull(expectedAtIndex) ? null : statement.Y(expectedAtIndex));
                                // Flags are stored as integers and any non-zero value counts as
                                // true, so a stored 1 gives true and 0 gives false. This matches
                                // the 1 or 0 that RestaurantInsertAdapter writes.
                                boolean onPlace = (int) statement.getLong(onPlaceIndex) != 0;
                                boolean prePaid = (int) statement.getLong(prePaidIndex) != 0;
                                // payment_type has no isNull check and must be exactly SALARY,
                                // CASH or UNDEFINED. Any other text makes parsePaymentType throw
                                // IllegalArgumentException.
                                PaymentType paymentType = RestaurantRepository.parsePaymentType(statement.Y(paymentTypeIndex));
                                String comment = statement.isNull(commentIndex) ? null : statement.Y(commentIndex);
                                result = new MilaRex(id, number, humanNumber, menuId, menuName, status, createdAt, expectedAt, onPlace, prePaid, paymentType, comment);
                            }
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, is
        // thrown as it is. The RuntimeException return type only lets callers write throw, so the
        // compiler sees invoke end there. The method never returns normally.
        throw (T) thrown;
    }
}
