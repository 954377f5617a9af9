package um;

import java.util.List;

import app.config.AppHelpers;

import k6.u_2;

import ru.zalvevel.corpapp.core.database.RoomDb;

/**
 * The decompiled layer's DAO of the followed birthdays (tables birthdays and birthdays_groups),
 * whose queries R8 inlined into its callers: app/database2/LambdaDispatcher kind 15 reads the
 * birthdays of a group on its database with its date converter, the birthdays selection's view
 * model and mapper run their queries on the same database. The group check has no inlined query
 * and the birthdays insert hand on to this version's BirthdayDao of that database.
 */
public final class BirthdaysDao {
    public final AppHelpers converters = new AppHelpers(18);

    public final u_2 database;

    public BirthdaysDao(u_2 database) {
        this.database = database;
    }

    /**
     * Stores the birthdays (insert or replace by id); app/database2/LambdaDispatcher 17 calls it
     * inside its write transaction after clearing the table.
     */
    public final void insertItems(List items) {
        ((RoomDb) database).birthdayDao().insertBirthdays(items);
    }

    /**
     * True when the group is followed, or a followed group lists it among its children.
     */
    public final boolean isGroupSelected(String groupId) {
        return ((RoomDb) database).birthdayDao().existsById(groupId);
    }
}
