/*
 * Holds the database handle and one FoodRecordDao built from the number 1 and this repository.
 */
package app.food;

import k6.u_2;

public final class FoodMenuRepository {
    public final u_2 database;
    public final FoodRecordDao dao;

    public FoodMenuRepository(u_2 roomDatabase) {
        this.database = roomDatabase;
        this.dao = new FoodRecordDao(1, this);
    }
}
