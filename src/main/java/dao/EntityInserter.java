package dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import app.work2.AddWorkRecord;
import app.work2.AddWorkType;

/**
 * Room's insert adapter of the add-works tables under its renamed name (app/work2/WorkRepository
 * holds one per table): kind 11 writes the work types, kind 12 the work records.
 */
public final class EntityInserter extends EntityInsertAdapter<Object> {
    public final int kind;

    public EntityInserter(int kind) {
        this.kind = kind;
    }

    public EntityInserter(int kind, Object repository) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return kind == 11
                ? "INSERT OR REPLACE INTO add_work_types (uuid, name, sort) VALUES (?, ?, ?)"
                : "INSERT OR REPLACE INTO add_work_records (date, type_uuid) VALUES (?, ?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object obj) {
        if (kind == 11) {
            AddWorkType type = (AddWorkType) obj;
            statement.bindText(1, type.uuid);
            statement.bindText(2, type.name);
            statement.bindLong(3, type.sort);
        } else {
            AddWorkRecord record = (AddWorkRecord) obj;
            statement.bindText(1, record.date.toString());
            statement.bindText(2, record.workTypeUuid);
        }
    }

    /** Writes each item in one statement per row on the given connection. */
    public final void insertAll(t6.a_2 connection, List items) {
        insert(connection, items);
    }
}
