package app.food;

import k6.a0_2;

import events.MergedLambda;

/**
 * The rest of FoodMenuRepository: observeMenu, the food_menu_info read,
 * which nothing calls (the built food menu view model reads the menu through FoodMenuDao.loadAll).
 * Its row mapper, events.MergedLambda kind 27, is held back in buildlist/breadthB.wip (it needs
 * converters.BuildingsConverter/RestrictionsConverter, app.food.FoodMenuInfo, food.MenuBorders and
 * the food_menu_info.borders column, which the core schema lacks). It goes back after the
 * constructor when a caller reads the menu this way.
 */
final class FoodMenuRepository {
    public final ii.h_2 observeMenu() {
        MergedLambda e = new MergedLambda(this);
        u_2 roomDatabase = this.database;
        return hl.g_2.B(roomDatabase.k().a0(wj.v_2.b), new a0_2(0, null, roomDatabase, e, true, false));
    }
}
