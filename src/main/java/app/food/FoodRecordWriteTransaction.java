/*
 * Same two-step write shape as FoodRecordTransaction, but for a list and with the indexes swapped.
 * Index 0 is the outer step: it makes two ul.d_2.r calls on the repository's database, first with
 * MultiCaseFunction(28), then with a new instance at index 1. Any other index inserts the whole
 * list through the repository's dao on the given connection. invoke always returns Unit.
 */
package app.food;

import java.util.ArrayList;

import k6.u_2;

import kotlin.Unit;

import app.events.MultiCaseFunction;
import kotlin.jvm.internal.Intrinsics;

public final class FoodRecordWriteTransaction implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final FoodRecordRepository repository;
    public final ArrayList list;

    public FoodRecordWriteTransaction(FoodRecordRepository foodRecordRepository, ArrayList arrayList, int i) {
        this.index = i;
        this.repository = foodRecordRepository;
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        t6.a_2 sQLiteConnection = (t6.a_2) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(sQLiteConnection, "<unused var>");
                FoodRecordRepository foodRecordRepository = this.repository;
                u_2 roomDatabase = foodRecordRepository.database;
                ul.d_2.r(roomDatabase, false, true, new MultiCaseFunction(28));
                // Order matters: the MultiCaseFunction(28) call is made before this insert step.
                ul.d_2.r(roomDatabase, false, true, new FoodRecordWriteTransaction(foodRecordRepository, this.list, 1));
                break;
            default:
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                this.repository.dao.insert(sQLiteConnection, this.list);
                break;
        }
        return Unit.INSTANCE;
    }
}
