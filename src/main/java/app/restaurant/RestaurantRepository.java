/*
 * Gathers restaurant data access on one database object: cart items, cart settings, and records
 * with their items. Each observe method pairs one table name with a query task and passes both to
 * ul.g_2.k. The add, save and clear methods wrap a task together with the database's k() context.
 * The two RestaurantInsertAdapter instances are shared with TransactionBlock for bulk inserts. The
 * static converters map MilaRexStatus and PaymentType to and from the constant-name strings stored
 * in the tables.
 */
package app.restaurant;

import app.animation.DbTask;
import app.records.DateRangeQuery;
import app.records.EntityUpsertAdapter;
import app.animation.ActionTask;

import app.sheet.r_2;

import app.continuation.ResumeDispatcher;

import java.time.Instant;

import k6.u_2;
import k6.z_2;

import kotlin.jvm.internal.Intrinsics;

import wj.v_2;

import ru.zalvevel.corpapp.core.model.restaurant.PaymentType;
import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus;
import kotlin.NoWhenBranchMatchedException;

public final class RestaurantRepository {

    public final u_2 database;

    /**
     * The kind 1 adapter, which writes restaurant_records_items rows. TransactionBlock kind 0
     * inserts through it.
     */
    public final RestaurantInsertAdapter insertItemAdapter;

    /**
     * The kind 0 adapter, which writes restaurant_records rows. TransactionBlock's default kind
     * inserts through it.
     */
    public final RestaurantInsertAdapter insertRecordAdapter;

    public final EntityUpsertAdapter emptyCallback;

    public final EntityUpsertAdapter itemsMapper;

    public final EntityUpsertAdapter settingsMapper;

    /**
     * Both insert adapters receive this repository and pass it to statusToString when binding
     * statuses.
     */
    public RestaurantRepository(u_2 roomDatabase) {
        this.database = roomDatabase;
        this.emptyCallback = new EntityUpsertAdapter(15);
        this.itemsMapper = new EntityUpsertAdapter(16, this);
        this.settingsMapper = new EntityUpsertAdapter(17, this);
        this.insertRecordAdapter = new RestaurantInsertAdapter(this, 0);
        this.insertItemAdapter = new RestaurantInsertAdapter(this, 1);
    }

    /**
     * Reverses the payment type switch in RestaurantInsertAdapter.bind. Matching is exact and
     * case-sensitive, so "cash" throws IllegalArgumentException, and a null str throws
     * NullPointerException at the switch.
     */
    public static PaymentType parsePaymentType(String str) {
        switch (str) {
            case "SALARY":
                return PaymentType.SALARY;
            case "CASH":
                return PaymentType.CASH;
            case "UNDEFINED":
                return PaymentType.UNDEFINED;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
        }
    }

    /**
     * Accepts exactly the eight names that statusToString produces. Any other text, such as
     * "ready" in lower case, throws IllegalArgumentException, and RecordQuery passes that
     * exception on to its caller.
     */
    public static MilaRexStatus parseRecordStatus(String string) {
        switch (string) {
            case "IN_WORK":
                return MilaRexStatus.IN_WORK;
            case "RECEIVED":
                return MilaRexStatus.RECEIVED;
            case "PENDING":
                return MilaRexStatus.PENDING;
            case "READY":
                return MilaRexStatus.READY;
            case "PAYMENT_IN_PROGRESS":
                return MilaRexStatus.PAYMENT_IN_PROGRESS;
            case "PAYMENT_ERROR":
                return MilaRexStatus.PAYMENT_ERROR;
            case "CREATED":
                return MilaRexStatus.CREATED;
            case "UNDEFINED":
                return MilaRexStatus.UNDEFINED;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(string));
        }
    }

    /**
     * The result depends only on milaRexStatus, and a null status throws NullPointerException at
     * the switch. Every string here must stay identical to a case in parseRecordStatus, or stored
     * rows stop reading back.
     */
    public static final String statusToString(RestaurantRepository restaurantRepository, MilaRexStatus milaRexStatus) {
        switch (milaRexStatus) {
            case UNDEFINED:
                return "UNDEFINED";
            case CREATED:
                return "CREATED";
            case PENDING:
                return "PENDING";
            case IN_WORK:
                return "IN_WORK";
            case PAYMENT_IN_PROGRESS:
                return "PAYMENT_IN_PROGRESS";
            case PAYMENT_ERROR:
                return "PAYMENT_ERROR";
            case READY:
                return "READY";
            case RECEIVED:
                return "RECEIVED";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Only itemId and parentId are checked for null; menuId goes into ActionTask unchecked. This
     * method and the two save methods hand their task to fb.h_2.F with the same context.
     */
    public final gi.c_2 addCartItem(String menuId, String itemId, String parentId) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        var task = new ActionTask(menuId, itemId, parentId, 4);
        var database = this.database;
        return fb.h_2.F(database.k().a0(v_2.b), new z_2(0, null, database, task));
    }

    /**
     * Each observe method builds the same chain: ul.g_2.k over the table array and the task, then
     * r_2, then at.h_2 with the database's k() context, then q8.j_2.D with 5. They differ only in
     * the table and the task.
     */
    public final xh.c_2 observeCartItems(String menuId) {
        var tables = new String[]{"restaurant_cart_items"};
        var task = new DbTask(8, menuId, this);
        var database = this.database;
        var flow = ul.g_2.k(database, tables, task);
        var callbackFlow = new r_2(4, flow);
        var context = database.k();
        return q8.j_2.D(new at.h_2(1, context, callbackFlow), 5);
    }

    /**
     * Unlike the add and save methods, this builds an ii.d_2 directly. It first rejects, with
     * IllegalArgumentException, any context for which U(v_2.b) is non-null, and the message
     * includes that context.
     */
    public final ii.d_2 clearCartItems(String menuId) {
        var task = new DbTask(9, menuId, this);
        var database = this.database;
        var coroutineContext = database.k().a0(v_2.b);
        var block = new z_2(1, null, database, task);
        if (coroutineContext.U(v_2.b) != null) {
            var message = "Maybe context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had "
                    + coroutineContext;
            throw new IllegalArgumentException(message);
        }
        return new ii.d_2(0, new at.h_2(2, coroutineContext, block));
    }

    public final xh.c_2 observeCartSettings(String menuId) {
        var tables = new String[]{"restaurant_cart_settings"};
        var task = new DbTask(12, menuId, this);
        var database = this.database;
        var flow = ul.g_2.k(database, tables, task);
        var callbackFlow = new r_2(4, flow);
        var context = database.k();
        return q8.j_2.D(new at.h_2(1, context, callbackFlow), 5);
    }

    /**
     * recordId is checked for null here, while observeCartItems and observeCartSettings pass
     * menuId on unchecked.
     */
    public final xh.c_2 observeRecordItems(String recordId) {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        var tables = new String[]{"restaurant_records_items"};
        var task = new DbTask(11, recordId, this);
        var database = this.database;
        var flow = ul.g_2.k(database, tables, task);
        var callbackFlow = new r_2(4, flow);
        var context = database.k();
        return q8.j_2.D(new at.h_2(1, context, callbackFlow), 5);
    }

    /**
     * from and to go into DateRangeQuery without a null check.
     */
    public final xh.c_2 observeRecords(Instant from, Instant to) {
        var tables = new String[]{"restaurant_records"};
        var query = new DateRangeQuery(this, from, to, 1);
        var database = this.database;
        var flow = ul.g_2.k(database, tables, query);
        var callbackFlow = new r_2(4, flow);
        var context = database.k();
        return q8.j_2.D(new at.h_2(1, context, callbackFlow), 5);
    }

    public final gi.c_2 saveCartItem(RestaurantCartItem restaurantCartItem) {
        var task = new ResumeDispatcher(27, this, restaurantCartItem);
        var database = this.database;
        return fb.h_2.F(database.k().a0(v_2.b), new z_2(0, null, database, task));
    }

    /**
     * settings must be non-null, whereas saveCartItem makes no such check on its argument.
     */
    public final gi.c_2 saveCartSettings(RestaurantCartSettings restaurantCartSettings) {
        Intrinsics.checkNotNullParameter(restaurantCartSettings, "settings");
        var task = new ResumeDispatcher(26, this, restaurantCartSettings);
        var database = this.database;
        return fb.h_2.F(database.k().a0(v_2.b), new z_2(0, null, database, task));
    }
}
