/*
 * Turns entity objects into rows for three Room tables. The kind chosen at construction picks both
 * the INSERT text that createQuery returns and the column layout that bind writes, so the two
 * switches must stay in step. F and G pass a list or a single entity to Room's
 * EntityInsertAdapter.insert, which prepares the statement from createQuery and calls bind once
 * per entity on the given connection. Columns that may be absent go through bindTextOrNull.
 * Instants, string lists and diseases are turned into text by the database converters before they
 * are bound.
 */
package adapters;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import election2.ElectionRecord;

import java.util.List;

import ru.zalvevel.corpapp.core.database.InstantConverter;
import ru.zalvevel.corpapp.core.database.StringListConverter;
import ru.zalvevel.corpapp.core.database.dao.user.DiseasesConverter;

import support3.SupportMember;
import support3.User;

/**
 * The insert adapters of the decompiled repositories, which R8 merged into one class; the kind picks
 * the table: 22 election_records (election2.ElectionRepository), 28 support_members
 * (support3.SupportMembersRepository), 29 users (support3.UsersRepository). A row whose key is
 * already stored is replaced. F writes each entity of a list, G one entity.
 */
public final class EntityAdapters extends EntityInsertAdapter<Object> {
    /**
     * Fixed at construction. Only 22 and 28 have their own cases; every other value falls to the
     * users layout in both switches.
     */
    public final int kind;
    public final Object owner;

    public EntityAdapters(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * bind casts each element to the class its kind expects, so an element of another class fails
     * with ClassCastException partway through the list.
     */
    public void F(SQLiteConnection connection, Iterable entities) {
        insert(connection, (Iterable<Object>) entities);
    }

    public void G(SQLiteConnection connection, Object entity) {
        insert(connection, entity);
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 22:
                return "INSERT OR REPLACE INTO `election_records` (`id`,`election_date`,`point_name`,`point_address`,`point_district`,`point_lat`,`point_lon`,`time`) VALUES (?,?,?,?,?,?,?,?)";
            case 28:
                return "INSERT OR REPLACE INTO `support_members` (`id`,`name`,`description`,`phone`,`email`,`tags`,`tg_link`) VALUES (?,?,?,?,?,?,?)";
            default:
                // Reached for any kind other than 22 and 28, so an unknown kind writes to users
                // and bind then casts the entity to User.
                return "INSERT OR REPLACE INTO `users` (`id`,`name`,`avatar`,`is_notify`,`diseases`,`roles`) VALUES (?,?,?,?,?,?)";
        }
    }

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        switch (kind) {
            case 22: {
                ElectionRecord record = (ElectionRecord) entity;
                // Placeholders are 1-based and follow the column order of the query text. The
                // election date is converted to text first, and a null result binds SQL NULL.
                statement.bindText(1, record.id);
                bindTextOrNull(statement, 2, new InstantConverter().instantToString(record.electionDate));
                statement.bindText(3, record.pointName);
                statement.bindText(4, record.pointAddress);
                statement.bindText(5, record.pointDistrict);
                statement.bindDouble(6, record.pointLat);
                statement.bindDouble(7, record.pointLon);
                statement.bindText(8, record.time);
                return;
            }
            case 28: {
                SupportMember member = (SupportMember) entity;
                statement.bindText(1, member.id);
                statement.bindText(2, member.name);
                statement.bindText(3, member.description);
                bindTextOrNull(statement, 4, member.phone);
                bindTextOrNull(statement, 5, member.email);
                bindTextOrNull(statement, 6, new StringListConverter().listToString((List<String>) member.tags));
                bindTextOrNull(statement, 7, member.tgLink);
                return;
            }
            default: {
                User user = (User) entity;
                statement.bindText(1, user.id);
                statement.bindText(2, user.name);
                bindTextOrNull(statement, 3, user.avatar);
                // SQLite has no boolean column type, so true binds 1 and false binds 0.
                statement.bindLong(4, user.isNotify ? 1L : 0L);
                bindTextOrNull(statement, 5, new DiseasesConverter().diseasesToString(user.diseases));
                bindTextOrNull(statement, 6, new StringListConverter().listToString(user.rolesStrings));
            }
        }
    }

    /**
     * A null value binds SQL NULL, leaving optional columns such as phone, email or avatar empty
     * in the row; any other value binds as text.
     */
    private static void bindTextOrNull(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
