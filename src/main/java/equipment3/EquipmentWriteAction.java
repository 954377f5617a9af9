/*
 * A Function1 that performs a write chosen by the index set at construction. Cases 0 and 1 pass
 * the connection and the items list to updateItems or insertMovements. Cases 2 to 4 ignore the
 * connection: each first runs a ChatMapper step through ul.d_2.r on the repository's database,
 * then goes on with the items. Case 3 and the default case continue by running a new
 * EquipmentWriteAction with index 0 or 1, so the nested run reaches the same adapter calls as the
 * direct cases.
 */
package equipment3;

import java.util.ArrayList;

import k6.u_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import support4.ChatMapper;

public final class EquipmentWriteAction implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final EquipmentRepository repository;
    public final ArrayList items;

    public EquipmentWriteAction(EquipmentRepository equipmentRepository, ArrayList arrayList, int i) {
        this.index = i;
        this.repository = equipmentRepository;
        this.items = arrayList;
    }

    // index picks the write: 0 and 1 run one adapter, 2 to 4 first run a preceding step
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                t6.a_2 sQLiteConnection = (t6.a_2) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                this.repository.updateItems.F(sQLiteConnection, this.items);
                return unit;
            case 1:
                t6.a_2 sQLiteConnection2 = (t6.a_2) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection2, "_connection");
                this.repository.insertMovements.F(sQLiteConnection2, this.items);
                return unit;
            case 2:
                // The connection is only null-checked; all of the work goes through the
                // repository's database.
                Intrinsics.checkNotNullParameter((t6.a_2) obj, "<unused var>");
                EquipmentRepository equipmentRepository = this.repository;
                // Called before saveItems, so the ChatMapper(12) step runs ahead of the save.
                ul.d_2.r(equipmentRepository.database, false, true, new ChatMapper(12));
                equipmentRepository.saveItems(this.items);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((t6.a_2) obj, "<unused var>");
                EquipmentRepository equipmentRepository2 = this.repository;
                u_2 roomDatabase = equipmentRepository2.database;
                ul.d_2.r(roomDatabase, false, true, new ChatMapper(10));
                // A nested action with index 0, so updateItems runs after the ChatMapper(10) step.
                ul.d_2.r(roomDatabase, false, true, new EquipmentWriteAction(equipmentRepository2, this.items, 0));
                return unit;
            default:
                Intrinsics.checkNotNullParameter((t6.a_2) obj, "<unused var>");
                EquipmentRepository equipmentRepository3 = this.repository;
                u_2 roomDatabase2 = equipmentRepository3.database;
                ul.d_2.r(roomDatabase2, false, true, new ChatMapper(11));
                // Every index other than 0 to 3 lands in default and ends in insertMovements
                // through index 1, after the ChatMapper(11) step.
                ul.d_2.r(roomDatabase2, false, true, new EquipmentWriteAction(equipmentRepository3, this.items, 1));
                return unit;
        }
    }
}
