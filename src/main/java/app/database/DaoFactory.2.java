package app.database;

import app.food.FoodDao;

import app.records.dao.RecordsDao;

/**
 * The rest of DaoFactory: the two lazies of the decompiled RoomDb_Impl whose DAO classes exist in
 * neither layer (app.records.dao.RecordsDao, app.food.FoodDao). Nothing constructs DaoFactory (the built
 * RoomDb_Impl hands out the Kotlin DAOs); each case goes back into invoke's switch at its index once its class joins.
 */
final class DaoFactory {
    public final Object invoke() {
        switch (this.index) {
            case 12:
                return new RecordsDao(this.database);
            case 24:
                return new FoodDao(this.database);
        }
    }
}
