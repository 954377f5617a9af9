/*
 * Callable step for writing one FoodMenuInfo, chosen by index. Index 0 inserts the info through
 * the repository's dao on the given connection. Any other index makes two ul.d_2.r calls on the
 * repository's database: first with MultiCaseFunction(26), then with a new instance of this class
 * at index 0, which does the insert. invoke always returns Unit.
 */
package app.food;

import k6.u_2;
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfo;

import kotlin.Unit;

import app.events.MultiCaseFunction;
import kotlin.jvm.internal.Intrinsics;

public final class FoodRecordTransaction implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final FoodMenuRepository repository;
    public final FoodMenuInfo info;

    public FoodRecordTransaction(FoodMenuRepository repository, FoodMenuInfo info, int i) {
        this.index = i;
        this.repository = repository;
        this.info = info;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        t6.a_2 sQLiteConnection = (t6.a_2) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                this.repository.dao.insert(sQLiteConnection, this.info);
                break;
            default:
                Intrinsics.checkNotNullParameter(sQLiteConnection, "<unused var>");
                FoodMenuRepository foodMenuRepository = this.repository;
                // getClass() here throws if the repository is null, before the database is read.
                foodMenuRepository.getClass();
                u_2 roomDatabase = foodMenuRepository.database;
                ul.d_2.r(roomDatabase, false, true, new MultiCaseFunction(26));
                ul.d_2.r(roomDatabase, false, true, new FoodRecordTransaction(foodMenuRepository, this.info, 0));
                break;
        }
        return Unit.INSTANCE;
    }
}
