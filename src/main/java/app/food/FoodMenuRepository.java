package app.food;

import k6.u_2;

import k6.a0_2;

import events.MergedLambda;

public final class FoodMenuRepository {
    public final u_2 database;
    public final FoodRecordDao dao;

    public FoodMenuRepository(u_2 roomDatabase) {
        this.database = roomDatabase;
        // The dao gets 1 here, while FoodRecordRepository builds the same FoodRecordDao class with
        // 2.
        this.dao = new FoodRecordDao(1, this);
    }

    public final ii.h_2 observeMenu() {
        MergedLambda e = new MergedLambda(this);
        u_2 roomDatabase = this.database;
        return hl.g_2.B(roomDatabase.k().a0(wj.v_2.b), new a0_2(0, null, roomDatabase, e, true, false));
    }
}
