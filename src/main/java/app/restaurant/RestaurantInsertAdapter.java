/*
 * Turns restaurant model objects into parameter values for a Room insert. createQuery and bind are
 * both chosen by the same kind, so the SQL text and the bound values always describe the same
 * table. Enums are written as their constant names and booleans as 1 or 0, the forms that
 * RecordQuery and the RestaurantRepository parsers read back. RestaurantRepository builds one
 * adapter of each kind, and TransactionBlock uses them for bulk inserts.
 */
package app.restaurant;

import ed.b_2;

import kotlin.jvm.internal.Intrinsics;

import app.config.ListConverters;
import app.config.FlagValue;

import ru.zalvevel.corpapp.core.model.restaurant.PaymentType;
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRex;
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRexItem;
import kotlin.NoWhenBranchMatchedException;

// Kind 0 binds restaurant records, any other kind binds record items.
public final class RestaurantInsertAdapter extends androidx.room.EntityInsertAdapter<Object> {

    /**
     * Must agree with the objects handed to bind: kind 0 casts each one to MilaRex and any other
     * kind casts it to MilaRexItem. A mismatch throws ClassCastException.
     */
    public final int kind;

    public final RestaurantRepository repository;

    public RestaurantInsertAdapter(RestaurantRepository restaurantRepository, int kind) {
        super();
        this.kind = kind;
        this.repository = restaurantRepository;
    }

    /**
     * Placeholder positions follow the column order in createQuery. Adding or reordering a column
     * means changing both places together, or values land in the wrong columns.
     */
    @Override
    public final void bind(androidx.sqlite.SQLiteStatement sqliteStatement, Object object) {
        t6.c_2 statement = t6.c_2.wrap(sqliteStatement);
        switch (this.kind) {
            case 0:
                {
                    var it = (MilaRex) object;
                    Intrinsics.checkNotNullParameter(statement, "statement");
                    Intrinsics.checkNotNullParameter(it, "entity");
                    // id, number, human_number, menu_id and menu_name have no null branch, unlike
                    // created_at, expected_at and comment below.
                    statement.H(1, it.getId());
                    statement.H(2, it.getNumber());
                    statement.H(3, it.getHumanNumber());
                    statement.H(4, it.menuId);
                    statement.H(5, it.menuName);
                    // Takes its text from statusToString, whose eight names are the same ones
                    // parseRecordStatus accepts, so a stored status reads back as the same enum.
                    statement.H(6, RestaurantRepository.statusToString(this.repository, it.getStatus()));
                    // If FlagValue.formatInstant yields null, created_at is stored as NULL, and RecordQuery later
                    // fails reading that row with IllegalStateException.
                    String str1 = FlagValue.formatInstant(it.getCreatedAt());
                    if (str1 == null) {
                        statement.l(7);
                    } else {
                        statement.H(7, str1);
                    }
                    str1 = FlagValue.formatInstant(it.getExpectedAt());
                    if (str1 == null) {
                        statement.l(8);
                    } else {
                        statement.H(8, str1);
                    }
                    // pre_paid is filled from getPaid. RecordQuery reads both flags back as true
                    // for any non-zero value.
                    statement.h(9, (long) (it.getOnPlace() ? 1 : 0));
                    statement.h(10, (long) (it.getPaid() ? 1 : 0));
                    PaymentType paymentType = it.getPaymentType();
                    String str;
                    // Writes the same three names that parsePaymentType accepts.
                    // NoWhenBranchMatchedException is reached only for a constant outside these
                    // three, and a null paymentType throws NullPointerException at the switch.
                    switch (paymentType) {
                        case SALARY:
                            str = "SALARY";
                            break;
                        case CASH:
                            str = "CASH";
                            break;
                        case UNDEFINED:
                            str = "UNDEFINED";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    statement.H(11, str);
                    var comment = it.getComment();
                    if (comment == null) {
                        statement.l(12);
                    } else {
                        statement.H(12, comment);
                    }
                    return;
                }
            default:
                {
                    var item = (MilaRexItem) object;
                    Intrinsics.checkNotNullParameter(statement, "statement");
                    Intrinsics.checkNotNullParameter(item, "entity");
                    statement.H(1, item.getId());
                    statement.H(2, item.getRecordId());
                    statement.H(3, item.getDishCode());
                    statement.H(4, item.getDishName());
                    statement.h(5, item.getQuantity());
                    statement.j(item.getPrice(), 6);
                    statement.H(7, RestaurantRepository.statusToString(this.repository, item.getStatus()));
                    statement.h(8, item.getWeight());
                    String weightUnit = item.getWeightUnit();
                    if (weightUnit == null) {
                        statement.l(9);
                    } else {
                        statement.H(9, weightUnit);
                    }
                    // composition and nutritional_value come from the raw getters, and RecordQuery
                    // passes the stored text straight back into the MilaRexItem constructor.
                    String composition = item.getRawComposition();
                    if (composition == null) {
                        statement.l(10);
                    } else {
                        statement.H(10, composition);
                    }
                    String nutritionalValue = item.getRawNutritionalValue();
                    if (nutritionalValue == null) {
                        statement.l(11);
                    } else {
                        statement.H(11, nutritionalValue);
                    }
                    // Each list is bound as one text value from ListConverters.serializeList, and a null result binds
                    // SQL NULL.
                    String labels = ListConverters.serializeList(item.getLabels());
                    if (labels == null) {
                        statement.l(12);
                    } else {
                        statement.H(12, labels);
                    }
                    String photos = ListConverters.serializeList(item.getPhotos());
                    if (photos == null) {
                        statement.l(13);
                    } else {
                        statement.H(13, photos);
                    }
                    String ingredients = ListConverters.serializeList(item.getIngredients());
                    if (ingredients == null) {
                        statement.l(14);
                    } else {
                        statement.H(14, ingredients);
                    }
                    // main_item_id is optional, and RecordQuery turns a NULL in this column back
                    // into null.
                    String mainItemId = item.getMainItemId();
                    if (mainItemId == null) {
                        statement.l(15);
                    } else {
                        statement.H(15, mainItemId);
                    }
                    return;
                }
        }
    }

    /**
     * INSERT OR REPLACE makes SQLite delete any row that conflicts on a unique or primary key
     * before inserting. Saving an id that already exists therefore overwrites that row instead of
     * failing.
     */
    @Override
    public final String createQuery() {
        final var kind = this.kind;
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `restaurant_records` (`id`,`number`,`human_number`,`menu_id`,`menu_name`,`status`,`created_at`,`expected_at`,`on_place`,`pre_paid`,`payment_type`,`comment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `restaurant_records_items` (`id`,`record_id`,`dish_code`,`dish_name`,`quantity`,`price`,`status`,`weight`,`weight_unit`,`composition`,`nutritional_value`,`labels`,`photos`,`ingredients`,`main_item_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
