/*
 * Loads, as a list, the rows of one table whose timestamp falls in the from..to range. queryType 0
 * reads greeting_cards by delivery_date, newest first, into GreetingCard objects; any other value
 * reads restaurant_records by created_at, oldest first, into MilaRex objects. Both branches bind
 * the two Instants as text from toString, compute column indices before the row loop, close the
 * statement in finally, and rethrow any failure unchanged through sneakyThrow.
 */
package app.records;

import java.time.Instant;

import app.config.FlagValue;
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRex;
import app.restaurant.RestaurantRepository;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme;
import ru.zalvevel.corpapp.core.model.restaurant.PaymentType;
import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus;

import util.u_2;

public final class DateRangeQuery implements kotlin.jvm.functions.Function1 {
    /**
     * 0 selects greeting cards; every other value, including 1 or -1, selects restaurant records.
     */
    public final int queryType;
    /**
     * Lower bound of the range, inclusive because SQL BETWEEN includes both ends.
     */
    public final Instant from;
    /**
     * Upper bound, also inclusive; if it is earlier than from, BETWEEN matches nothing and an
     * empty list comes back.
     */
    public final Instant to;

    public DateRangeQuery(Object dao, Instant start, Instant end, int queryType) {
        this.queryType = queryType;
        this.from = start;
        this.to = end;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.queryType) {
                case 0:
                    {
                        Instant start = this.from;
                        Instant end = this.to;
                        t6.a_2 _connection = (t6.a_2) obj;
                        // A null connection fails here before any statement is created.
                        Intrinsics.checkNotNullParameter(_connection, "_connection");
                        // Ordering by delivery_date DESC puts the latest card first in the
                        // returned list.
                        t6.c_2 statement = _connection.p0("SELECT * FROM greeting_cards WHERE delivery_date BETWEEN ? AND ? ORDER BY delivery_date DESC");
                        ArrayList arrayList;
                        try {
                            // The range end points go in as their toString text, so BETWEEN
                            // compares the stored column against that text form; a null start
                            // throws NullPointerException at this call.
                            String startText = start.toString();
                            if (startText == null) {
                                statement.l(1);
                            } else {
                                statement.H(1, startText);
                            }
                            String endText = end.toString();
                            if (endText == null) {
                                statement.l(2);
                            } else {
                                statement.H(2, endText);
                            }
                            // The seven index values are computed once, before the first row, and
                            // reused for every row.
                            int idIndex = u_2.p(statement, "id");
                            int deliveryDateIndex = u_2.p(statement, "delivery_date");
                            int themeIndex = u_2.p(statement, "theme");
                            int imageIndex = u_2.p(statement, "image");
                            int textIndex = u_2.p(statement, "text");
                            int fromUserUuidIndex = u_2.p(statement, "from_user_uuid");
                            int fromUserNameIndex = u_2.p(statement, "from_user_name");
                            arrayList = new ArrayList<>();
                            while (statement.l0()) {
                                int id = (int) statement.getLong(idIndex);
                                boolean deliveryDateNull = statement.isNull(deliveryDateIndex);
                                // Reset to null for every row, so a NULL from_user_name never
                                // inherits the previous card's sender.
                                String fromUserName = null;
                                // A NULL delivery_date passes null to FlagValue.parseInstant; a
                                // null result throws and discards the rows read so far.
                                Instant deliveryDate = FlagValue.parseInstant(deliveryDateNull ? null : statement.Y(deliveryDateIndex));
                                if (deliveryDate == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                                }
                                // Enum valueOf takes the stored name exactly; a name not among
                                // GreetingCardTheme's constants throws IllegalArgumentException
                                // and ends the whole query.
                                GreetingCardTheme theme = GreetingCardTheme.valueOf(statement.Y(themeIndex));
                                String image = statement.Y(imageIndex);
                                String text = statement.Y(textIndex);
                                String fromUserUuid = statement.Y(fromUserUuidIndex);
                                if (!statement.isNull(fromUserNameIndex)) {
                                    fromUserName = statement.Y(fromUserNameIndex);
                                }
                                // Column values map straight onto the GreetingCard constructor,
                                // whose null checks on theme, image, text and uuid run here too.
                                arrayList.add(new GreetingCard(id, deliveryDate, theme, image, text, fromUserUuid, fromUserName));
                            }
                        } finally {
                            statement.close();
                        }
                        return arrayList;
                    }
                default:
                    {
                        Instant start = this.from;
                        Instant end = this.to;
                        t6.a_2 _connection = (t6.a_2) obj;
                        Intrinsics.checkNotNullParameter(_connection, "_connection");
                        // Plain ORDER BY created_at is ascending, so the earliest record comes
                        // first, unlike the card branch.
                        t6.c_2 statement = _connection.p0("SELECT * FROM restaurant_records WHERE created_at BETWEEN ? AND ? ORDER BY created_at");
                        ArrayList arrayList;
                        try {
                            String startText = start.toString();
                            if (startText == null) {
                                statement.l(1);
                            } else {
                                statement.H(1, startText);
                            }
                            String endText = end.toString();
                            if (endText == null) {
                                statement.l(2);
                            } else {
                                statement.H(2, endText);
                            }
                            // Twelve index values are computed up front, one per column the
                            // constructor needs.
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
                            arrayList = new ArrayList<>();
                            while (statement.l0()) {
                                // id, number and the menu fields are read as text, not numbers, in
                                // this branch.
                                String id = statement.Y(idIndex);
                                String number = statement.Y(numberIndex);
                                String humanNumber = statement.Y(humanNumberIndex);
                                String menuId = statement.Y(menuIdIndex);
                                String menuName = statement.Y(menuNameIndex);
                                MilaRexStatus status = RestaurantRepository.parseRecordStatus(statement.Y(statusIndex));
                                boolean createdAtNull = statement.isNull(createdAtIndex);
                                // comment is reset to null each row, like fromUserName in the card
                                // branch.
                                String comment = null;
                                // created_at is mandatory: a null from parseInstant throws
                                // IllegalStateException.
                                Instant createdAt = FlagValue.parseInstant(createdAtNull ? null : statement.Y(createdAtIndex));
                                if (createdAt == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                                }
                                // expected_at is optional; NULL or a null parse result is stored
                                // as a null expectedAt with no check.
                                Instant expectedAt = FlagValue.parseInstant(statement.isNull(expectedAtIndex) ? null : statement.Y(expectedAtIndex));
                                // on_place and pre_paid become true for any non-zero stored
                                // number, e.g. 1 or 5, and false only for 0.
                                boolean onPlace = ((int) statement.getLong(onPlaceIndex)) != 0;
                                boolean prePaid = ((int) statement.getLong(prePaidIndex)) != 0;
                                PaymentType paymentType = RestaurantRepository.parsePaymentType(statement.Y(paymentTypeIndex));
                                if (!statement.isNull(commentIndex)) {
                                    comment = statement.Y(commentIndex);
                                }
                                arrayList.add(new MilaRex(id, number, humanNumber, menuId, menuName, status, createdAt, expectedAt, onPlace, prePaid, paymentType, comment));
                            }
                        } finally {
                            statement.close();
                        }
                        // The returned list keeps SQL order; an empty range yields an empty list,
                        // not null.
                        return arrayList;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrown without wrapping, so a parse or enum failure reaches the caller as its own
            // type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
