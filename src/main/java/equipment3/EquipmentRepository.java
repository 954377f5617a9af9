/*
 * Holds the database handle, the converter and four EntityAdapters used by the query and write
 * classes. It exposes flows of items by employee or department, a place lookup by id, and a batch
 * save of items. Each flow builds a DatabaseQuery, passes it with the equipment_items table name
 * to ul.g_2.k, and wraps the result in layers bound to the database's k() context. The lookup and
 * the save both go through ul.d_2.r with different boolean flags.
 */
package equipment3;

import app.sheet.r_2;

import java.util.List;

import k6.u_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentPlace;

import app.draberel.LayoutUtilsKt;

import app.config.FlagValue;

import app.database2.DatabaseQuery;

import app.continuations.DispatchLambda;

import app.core2.SwitchingRunnable;

import norletia.EntityAdapters;

public final class EquipmentRepository {
    /**
     * Shared with EquipmentQuery, which calls getClass on it before parsing each timestamp.
     */
    public final FlagValue converter = new FlagValue(18);
    public final u_2 database;
    public final EntityAdapters resetEmployeeCounts;
    public final EntityAdapters updateItems;
    public final EntityAdapters insertMovements;
    public final EntityAdapters insertPlaces;

    public EquipmentRepository(u_2 roomDatabase) {
        this.database = roomDatabase;
        this.resetEmployeeCounts = new EntityAdapters(25, this);
        this.updateItems = new EntityAdapters(26, this);
        // Unlike the other three adapters, this one is built without a reference to this
        // repository.
        this.insertMovements = new EntityAdapters(27);
        this.insertPlaces = new EntityAdapters(28, this);
    }

    public final xh.c_2 observeItemsByEmployee(String str) {
        // Only equipment_items is listed, the table that the employee query reads.
        String[] strArr = {"equipment_items"};
        DatabaseQuery databaseQuery = new DatabaseQuery(29, str, this);
        u_2 roomDatabase = this.database;
        Flow queryFlow = ul.g_2.k(roomDatabase, strArr, databaseQuery);
        r_2 callbackFlow = new r_2(4, queryFlow);
        aj.h_2 coroutineContext = roomDatabase.k();
        return q8.j_2.D(new at.h_2(1, coroutineContext, callbackFlow), 5);
    }

    public final xh.c_2 observeItemsByDepartment(String str) {
        String[] strArr = {"equipment_items"};
        // The same chain as observeItemsByEmployee, differing only in the DatabaseQuery's first
        // argument, 28 instead of 29.
        DatabaseQuery databaseQuery = new DatabaseQuery(28, str, this);
        u_2 roomDatabase = this.database;
        Flow queryFlow = ul.g_2.k(roomDatabase, strArr, databaseQuery);
        r_2 callbackFlow = new r_2(4, queryFlow);
        aj.h_2 coroutineContext = roomDatabase.k();
        return q8.j_2.D(new at.h_2(1, coroutineContext, callbackFlow), 5);
    }

    public final EquipmentPlace findPlaceById(String str) {
        Intrinsics.checkNotNullParameter(str, "placeId");
        DatabaseQuery databaseQuery = new DatabaseQuery(str, 27);
        // Passes the flags true, false, while saveItems passes false, true; the result is cast to
        // the dao package's EquipmentPlace, not the equipment3 class of the same name.
        return (EquipmentPlace) ul.d_2.r(this.database, true, false, databaseQuery);
    }

    public final void saveItems(List list) {
        DispatchLambda dispatchLambda = new DispatchLambda(3, this, list);
        ul.d_2.r(this.database, false, true, dispatchLambda);
    }
}
