/*
 * Runs one of four read queries on the connection passed to invoke, chosen by the index fixed at
 * construction, and maps the rows to EquipmentItem or EquipmentMovement objects. Each case binds
 * key as the only parameter, gets an int for each column name from u_2.p before reading any row,
 * and closes the statement in a finally block. Cases 0 and 2 gather all rows into a list, which is
 * empty when nothing matches. Case 1 and the default case map at most one row and return null when
 * there is none. The repository is touched only through converter.getClass() before timestamps are
 * parsed.
 */
package equipment3;

import java.time.Instant;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.config.FlagValue;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement;

import util.u_2;

import t6.a_2;

import t6.c_2;

public final class EquipmentQuery implements kotlin.jvm.functions.Function1 {
    /**
     * 0, 1 and 2 are explicit cases; every other value, negatives included, runs the movement
     * lookup in default.
     */
    public final int index;
    /**
     * Bound as the single SQL parameter, and its meaning follows index: movement_id for 0, item id
     * for 1, employee_id for 2, and a movement id otherwise.
     */
    public final String key;
    /**
     * Read only for its converter field, once per mapped row that needs a timestamp.
     */
    public final EquipmentRepository repository;

    public EquipmentQuery(String str, EquipmentRepository equipmentRepository, int i) {
        this.index = i;
        this.key = str;
        this.repository = equipmentRepository;
    }

    // index picks the query: items by movement, item by id, items by employee, movement by id
    @Override
    public final Object invoke(Object obj) {
        EquipmentMovement.Type equipmentMovementValueOf;
        switch (this.index) {
            case 0:
                String str = this.key;
                EquipmentRepository equipmentRepository = this.repository;
                a_2 sQLiteConnection = (a_2) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                c_2 sQLiteStatementP0 = sQLiteConnection.p0("SELECT * FROM equipment_items WHERE movement_id = ? ORDER BY name ASC");
                try {
                    sQLiteStatementP0.H(1, str);
                    // Each column name is turned into an int once, before the loop, and those ints
                    // are what every later read in the loop passes in, so the name lookups are not
                    // repeated per row.
                    int iP = u_2.p(sQLiteStatementP0, "id");
                    int iP2 = u_2.p(sQLiteStatementP0, "name");
                    int iP3 = u_2.p(sQLiteStatementP0, "article");
                    int iP4 = u_2.p(sQLiteStatementP0, "barcode");
                    int iP5 = u_2.p(sQLiteStatementP0, "sn");
                    int iP6 = u_2.p(sQLiteStatementP0, "count");
                    int iP7 = u_2.p(sQLiteStatementP0, "price");
                    int iP8 = u_2.p(sQLiteStatementP0, "unit");
                    int iP9 = u_2.p(sQLiteStatementP0, "in_moving");
                    int iP10 = u_2.p(sQLiteStatementP0, "moving_count");
                    int iP11 = u_2.p(sQLiteStatementP0, "movement_id");
                    int iP12 = u_2.p(sQLiteStatementP0, "employee_id");
                    int iP13 = u_2.p(sQLiteStatementP0, "employee_name");
                    int iP14 = u_2.p(sQLiteStatementP0, "department_id");
                    int iP15 = u_2.p(sQLiteStatementP0, "department_name");
                    int iP16 = u_2.p(sQLiteStatementP0, "place_id");
                    int iP17 = u_2.p(sQLiteStatementP0, "counted");
                    int iP18 = u_2.p(sQLiteStatementP0, "counted_time");
                    int iP19 = u_2.p(sQLiteStatementP0, "responsible_id");
                    int iP20 = u_2.p(sQLiteStatementP0, "responsible_name");
                    int iP21 = u_2.p(sQLiteStatementP0, "request_dep_id");
                    // Starts empty, so a movement with no items yields an empty list rather than
                    // null.
                    ArrayList arrayList = new ArrayList();
                    // One EquipmentItem is added for each pass in which l0 returns true; the SQL
                    // orders the rows by name ascending, so the list keeps that order.
                    while (sQLiteStatementP0.l0()) {
                        String strY = sQLiteStatementP0.Y(iP);
                        String strY2 = sQLiteStatementP0.Y(iP2);
                        String strY3 = sQLiteStatementP0.Y(iP3);
                        String strY4 = sQLiteStatementP0.Y(iP4);
                        String strY5 = sQLiteStatementP0.Y(iP5);
                        // count, price and moving_count are read as doubles, so fractional
                        // quantities pass through unchanged.
                        double d = sQLiteStatementP0.getDouble(iP6);
                        double d2 = sQLiteStatementP0.getDouble(iP7);
                        String strY6 = sQLiteStatementP0.Y(iP8);
                        // in_moving is read as a long, narrowed to int and compared with zero, so
                        // any non-zero value, e.g. 2, becomes true.
                        boolean z = ((int) sQLiteStatementP0.getLong(iP9)) != 0;
                        double d3 = sQLiteStatementP0.getDouble(iP10);
                        // From movement_id onward every column may be NULL: isNull is tested first
                        // and null is used instead of a read, while the columns from id to unit
                        // are read with no such test.
                        String strY7 = sQLiteStatementP0.isNull(iP11) ? null : sQLiteStatementP0.Y(iP11);
                        String strY8 = sQLiteStatementP0.isNull(iP12) ? null : sQLiteStatementP0.Y(iP12);
                        String strY9 = sQLiteStatementP0.isNull(iP13) ? null : sQLiteStatementP0.Y(iP13);
                        String strY10 = sQLiteStatementP0.isNull(iP14) ? null : sQLiteStatementP0.Y(iP14);
                        String strY11 = sQLiteStatementP0.isNull(iP15) ? null : sQLiteStatementP0.Y(iP15);
                        String strY12 = sQLiteStatementP0.isNull(iP16) ? null : sQLiteStatementP0.Y(iP16);
                        // counted is boxed as a Double so that a NULL stays distinct from the 0
                        // written by the count reset update.
                        Double dValueOf = sQLiteStatementP0.isNull(iP17) ? null : Double.valueOf(sQLiteStatementP0.getDouble(iP17));
                        // counted_time stays text here and reaches FlagValue.parseInstant when the
                        // item is built; for a NULL column the string passed is null.
                        String str2 = sQLiteStatementP0.isNull(iP18) ? null : sQLiteStatementP0.Y(iP18);
                        // Only the converter reference is touched here; the parsing itself goes
                        // through the static FlagValue.parseInstant.
                        equipmentRepository.converter.getClass();
                        // Arguments follow the column order above; responsible_id,
                        // responsible_name and request_dep_id are read inline with the same isNull
                        // test.
                        arrayList.add(new EquipmentItem(strY, strY2, strY3, strY4, strY5, d, d2, strY6, z, d3, strY7, strY8, strY9, strY10, strY11, strY12, dValueOf, FlagValue.parseInstant(str2), sQLiteStatementP0.isNull(iP19) ? null : sQLiteStatementP0.Y(iP19), sQLiteStatementP0.isNull(iP20) ? null : sQLiteStatementP0.Y(iP20), sQLiteStatementP0.isNull(iP21) ? null : sQLiteStatementP0.Y(iP21)));
                    }
                    return arrayList;
                } finally {
                    // Runs whether the list was built or a read threw, so the statement never
                    // outlives this call.
                    sQLiteStatementP0.close();
                }
            case 1:
                String str3 = this.key;
                EquipmentRepository equipmentRepository2 = this.repository;
                a_2 sQLiteConnection2 = (a_2) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection2, "_connection");
                // Lookup by id with no ORDER BY, since only the first row is mapped and any
                // further matches are ignored.
                c_2 sQLiteStatementP02 = sQLiteConnection2.p0("SELECT * FROM equipment_items WHERE id = ?");
                try {
                    sQLiteStatementP02.H(1, str3);
                    int iP22 = u_2.p(sQLiteStatementP02, "id");
                    int iP23 = u_2.p(sQLiteStatementP02, "name");
                    int iP24 = u_2.p(sQLiteStatementP02, "article");
                    int iP25 = u_2.p(sQLiteStatementP02, "barcode");
                    int iP26 = u_2.p(sQLiteStatementP02, "sn");
                    int iP27 = u_2.p(sQLiteStatementP02, "count");
                    int iP28 = u_2.p(sQLiteStatementP02, "price");
                    int iP29 = u_2.p(sQLiteStatementP02, "unit");
                    int iP30 = u_2.p(sQLiteStatementP02, "in_moving");
                    int iP31 = u_2.p(sQLiteStatementP02, "moving_count");
                    int iP32 = u_2.p(sQLiteStatementP02, "movement_id");
                    int iP33 = u_2.p(sQLiteStatementP02, "employee_id");
                    int iP34 = u_2.p(sQLiteStatementP02, "employee_name");
                    int iP35 = u_2.p(sQLiteStatementP02, "department_id");
                    int iP36 = u_2.p(sQLiteStatementP02, "department_name");
                    int iP37 = u_2.p(sQLiteStatementP02, "place_id");
                    int iP38 = u_2.p(sQLiteStatementP02, "counted");
                    int iP39 = u_2.p(sQLiteStatementP02, "counted_time");
                    int iP40 = u_2.p(sQLiteStatementP02, "responsible_id");
                    int iP41 = u_2.p(sQLiteStatementP02, "responsible_name");
                    int iP42 = u_2.p(sQLiteStatementP02, "request_dep_id");
                    // Stays null when the first call to l0 returns false, which is how a missing
                    // id reaches the caller.
                    EquipmentItem equipmentItem = null;
                    // An if rather than a while: one row is mapped, with the same column handling
                    // as case 0.
                    if (sQLiteStatementP02.l0()) {
                        String strY13 = sQLiteStatementP02.Y(iP22);
                        String strY14 = sQLiteStatementP02.Y(iP23);
                        String strY15 = sQLiteStatementP02.Y(iP24);
                        String strY16 = sQLiteStatementP02.Y(iP25);
                        String strY17 = sQLiteStatementP02.Y(iP26);
                        double d4 = sQLiteStatementP02.getDouble(iP27);
                        double d5 = sQLiteStatementP02.getDouble(iP28);
                        String strY18 = sQLiteStatementP02.Y(iP29);
                        boolean z2 = ((int) sQLiteStatementP02.getLong(iP30)) != 0;
                        double d6 = sQLiteStatementP02.getDouble(iP31);
                        String strY19 = sQLiteStatementP02.isNull(iP32) ? null : sQLiteStatementP02.Y(iP32);
                        String strY20 = sQLiteStatementP02.isNull(iP33) ? null : sQLiteStatementP02.Y(iP33);
                        String strY21 = sQLiteStatementP02.isNull(iP34) ? null : sQLiteStatementP02.Y(iP34);
                        String strY22 = sQLiteStatementP02.isNull(iP35) ? null : sQLiteStatementP02.Y(iP35);
                        String strY23 = sQLiteStatementP02.isNull(iP36) ? null : sQLiteStatementP02.Y(iP36);
                        String strY24 = sQLiteStatementP02.isNull(iP37) ? null : sQLiteStatementP02.Y(iP37);
                        Double dValueOf2 = sQLiteStatementP02.isNull(iP38) ? null : Double.valueOf(sQLiteStatementP02.getDouble(iP38));
                        String str4 = sQLiteStatementP02.isNull(iP39) ? null : sQLiteStatementP02.Y(iP39);
                        equipmentRepository2.converter.getClass();
                        equipmentItem = new EquipmentItem(strY13, strY14, strY15, strY16, strY17, d4, d5, strY18, z2, d6, strY19, strY20, strY21, strY22, strY23, strY24, dValueOf2, FlagValue.parseInstant(str4), sQLiteStatementP02.isNull(iP40) ? null : sQLiteStatementP02.Y(iP40), sQLiteStatementP02.isNull(iP41) ? null : sQLiteStatementP02.Y(iP41), sQLiteStatementP02.isNull(iP42) ? null : sQLiteStatementP02.Y(iP42));
                    }
                    return equipmentItem;
                } finally {
                    sQLiteStatementP02.close();
                }
            case 2:
                String str5 = this.key;
                EquipmentRepository equipmentRepository3 = this.repository;
                a_2 sQLiteConnection3 = (a_2) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection3, "_connection");
                // No ORDER BY, unlike case 0, so the list order is whatever the query yields
                // rather than sorted by name.
                c_2 sQLiteStatementP03 = sQLiteConnection3.p0("SELECT * FROM equipment_items WHERE employee_id = ?");
                try {
                    sQLiteStatementP03.H(1, str5);
                    int iP43 = u_2.p(sQLiteStatementP03, "id");
                    int iP44 = u_2.p(sQLiteStatementP03, "name");
                    int iP45 = u_2.p(sQLiteStatementP03, "article");
                    int iP46 = u_2.p(sQLiteStatementP03, "barcode");
                    int iP47 = u_2.p(sQLiteStatementP03, "sn");
                    int iP48 = u_2.p(sQLiteStatementP03, "count");
                    int iP49 = u_2.p(sQLiteStatementP03, "price");
                    int iP50 = u_2.p(sQLiteStatementP03, "unit");
                    int iP51 = u_2.p(sQLiteStatementP03, "in_moving");
                    int iP52 = u_2.p(sQLiteStatementP03, "moving_count");
                    int iP53 = u_2.p(sQLiteStatementP03, "movement_id");
                    int iP54 = u_2.p(sQLiteStatementP03, "employee_id");
                    int iP55 = u_2.p(sQLiteStatementP03, "employee_name");
                    int iP56 = u_2.p(sQLiteStatementP03, "department_id");
                    int iP57 = u_2.p(sQLiteStatementP03, "department_name");
                    int iP58 = u_2.p(sQLiteStatementP03, "place_id");
                    int iP59 = u_2.p(sQLiteStatementP03, "counted");
                    int iP60 = u_2.p(sQLiteStatementP03, "counted_time");
                    int iP61 = u_2.p(sQLiteStatementP03, "responsible_id");
                    int iP62 = u_2.p(sQLiteStatementP03, "responsible_name");
                    int iP63 = u_2.p(sQLiteStatementP03, "request_dep_id");
                    // Empty, not null, for an employee with no items.
                    ArrayList arrayList2 = new ArrayList();
                    // Each row is mapped with the same column handling as case 0.
                    while (sQLiteStatementP03.l0()) {
                        String strY25 = sQLiteStatementP03.Y(iP43);
                        String strY26 = sQLiteStatementP03.Y(iP44);
                        String strY27 = sQLiteStatementP03.Y(iP45);
                        String strY28 = sQLiteStatementP03.Y(iP46);
                        String strY29 = sQLiteStatementP03.Y(iP47);
                        double d7 = sQLiteStatementP03.getDouble(iP48);
                        double d8 = sQLiteStatementP03.getDouble(iP49);
                        String strY30 = sQLiteStatementP03.Y(iP50);
                        boolean z3 = ((int) sQLiteStatementP03.getLong(iP51)) != 0;
                        double d9 = sQLiteStatementP03.getDouble(iP52);
                        String strY31 = sQLiteStatementP03.isNull(iP53) ? null : sQLiteStatementP03.Y(iP53);
                        String strY32 = sQLiteStatementP03.isNull(iP54) ? null : sQLiteStatementP03.Y(iP54);
                        String strY33 = sQLiteStatementP03.isNull(iP55) ? null : sQLiteStatementP03.Y(iP55);
                        String strY34 = sQLiteStatementP03.isNull(iP56) ? null : sQLiteStatementP03.Y(iP56);
                        String strY35 = sQLiteStatementP03.isNull(iP57) ? null : sQLiteStatementP03.Y(iP57);
                        String strY36 = sQLiteStatementP03.isNull(iP58) ? null : sQLiteStatementP03.Y(iP58);
                        Double dValueOf3 = sQLiteStatementP03.isNull(iP59) ? null : Double.valueOf(sQLiteStatementP03.getDouble(iP59));
                        String str6 = sQLiteStatementP03.isNull(iP60) ? null : sQLiteStatementP03.Y(iP60);
                        equipmentRepository3.converter.getClass();
                        arrayList2.add(new EquipmentItem(strY25, strY26, strY27, strY28, strY29, d7, d8, strY30, z3, d9, strY31, strY32, strY33, strY34, strY35, strY36, dValueOf3, FlagValue.parseInstant(str6), sQLiteStatementP03.isNull(iP61) ? null : sQLiteStatementP03.Y(iP61), sQLiteStatementP03.isNull(iP62) ? null : sQLiteStatementP03.Y(iP62), sQLiteStatementP03.isNull(iP63) ? null : sQLiteStatementP03.Y(iP63)));
                    }
                    return arrayList2;
                } finally {
                    sQLiteStatementP03.close();
                }
            default:
                String str7 = this.key;
                EquipmentRepository equipmentRepository4 = this.repository;
                a_2 sQLiteConnection4 = (a_2) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection4, "_connection");
                // Reads equipment_movements, so its column set differs from the three item cases
                // above.
                c_2 sQLiteStatementP04 = sQLiteConnection4.p0("SELECT * FROM equipment_movements WHERE id = ?");
                try {
                    sQLiteStatementP04.H(1, str7);
                    int iP64 = u_2.p(sQLiteStatementP04, "id");
                    int iP65 = u_2.p(sQLiteStatementP04, "number");
                    int iP66 = u_2.p(sQLiteStatementP04, "created_at");
                    int iP67 = u_2.p(sQLiteStatementP04, "type");
                    int iP68 = u_2.p(sQLiteStatementP04, "place_from_id");
                    int iP69 = u_2.p(sQLiteStatementP04, "place_to_id");
                    int iP70 = u_2.p(sQLiteStatementP04, "owner_from_id");
                    int iP71 = u_2.p(sQLiteStatementP04, "owner_from_name");
                    int iP72 = u_2.p(sQLiteStatementP04, "owner_to_id");
                    int iP73 = u_2.p(sQLiteStatementP04, "owner_to_name");
                    int iP74 = u_2.p(sQLiteStatementP04, "doc_type");
                    // Returned as null when no row matches the id.
                    EquipmentMovement equipmentMovement = null;
                    if (sQLiteStatementP04.l0()) {
                        String strY37 = sQLiteStatementP04.Y(iP64);
                        String strY38 = sQLiteStatementP04.Y(iP65);
                        // created_at may come back null from the column, but the parsed Instant is
                        // required just below.
                        String strY39 = sQLiteStatementP04.isNull(iP66) ? null : sQLiteStatementP04.Y(iP66);
                        equipmentRepository4.converter.getClass();
                        Instant instantParseInstant = FlagValue.parseInstant(strY39);
                        // A null Instant from parseInstant aborts with IllegalStateException, and
                        // the finally block still closes the statement.
                        if (instantParseInstant == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        String strY40 = sQLiteStatementP04.isNull(iP67) ? null : sQLiteStatementP04.Y(iP67);
                        // The text goes through the enum's valueOf, which throws
                        // IllegalArgumentException for a name matching no constant; a NULL column
                        // leaves the type null and leads to the IllegalStateException below.
                        if (strY40 != null) {
                            equipmentMovementValueOf = EquipmentMovement.Type.valueOf(strY40);
                        } else {
                            equipmentMovementValueOf = null;
                        }
                        if (equipmentMovementValueOf == null) {
                            throw new IllegalStateException("Expected NON-NULL 'ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement.Type', but it was NULL.");
                        }
                        // place_from_id, both owner ids and names, and doc_type are read with no
                        // isNull test; only place_to_id may come back null.
                        equipmentMovement = new EquipmentMovement(strY37, strY38, instantParseInstant, equipmentMovementValueOf, sQLiteStatementP04.Y(iP68), sQLiteStatementP04.isNull(iP69) ? null : sQLiteStatementP04.Y(iP69), sQLiteStatementP04.Y(iP70), sQLiteStatementP04.Y(iP71), sQLiteStatementP04.Y(iP72), sQLiteStatementP04.Y(iP73), sQLiteStatementP04.Y(iP74));
                    }
                    return equipmentMovement;
                } finally {
                    sQLiteStatementP04.close();
                }
        }
    }
}
