/*
 * Executes one SQL operation on the connection handed to invoke, chosen by kind: the delete kinds
 * return Unit, and the read kinds map rows to SupportMember or User objects. Each prepared
 * statement is closed in a finally block, so it is released even when stepping or mapping throws.
 */
package statements;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import ru.zalvevel.corpapp.core.database.StringListConverter;
import ru.zalvevel.corpapp.core.database.dao.user.DiseasesConverter;

import support3.SupportMember;
import support3.User;

/**
 * The statements of the decompiled support repositories, which R8 merged into one class; each is
 * run with the connection: 1 clears support_members, 2 reads all support_members rows, 3 clears
 * users, 4 reads the stored user (null when there is none).
 */
public final class StatementLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object owner;

    public StatementLambda(int kind) {
        this(kind, null);
    }

    public StatementLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object connectionObject) {
        SQLiteConnection connection = (SQLiteConnection) connectionObject;
        switch (kind) {
            case 1:
                return run(connection, "DELETE FROM support_members");
            case 2:
                return readSupportMembers(connection);
            case 3:
                return run(connection, "DELETE FROM users");
            // Every kind other than 1, 2 and 3, such as 0 or 7, falls through to the user read.
            default:
                return readUser(connection);
        }
    }

    /**
     * One step runs the statement; a DELETE yields no row, so the step result is ignored, and Unit
     * is returned so the caller still gets a value.
     */
    private static Object run(SQLiteConnection connection, String sql) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Column indexes are looked up by name once, before any row is read; getColumnIndexOrThrow
     * throws if a column is missing from the result. An empty table gives an empty list.
     */
    private static List<SupportMember> readSupportMembers(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM support_members");
        try {
            int id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int name = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int description = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
            int phone = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phone");
            int email = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "email");
            int tags = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tags");
            int tgLink = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tg_link");
            List<SupportMember> result = new ArrayList<>();
            while (statement.step()) {
                // id, name and description are read directly, the others through textOrNull so
                // NULL columns become null; the tags text becomes a list through a new
                // StringListConverter for each row.
                result.add(new SupportMember(statement.getText(id), statement.getText(name),
                        statement.getText(description), textOrNull(statement, phone), textOrNull(statement, email),
                        new StringListConverter().stringToList(textOrNull(statement, tags)),
                        textOrNull(statement, tgLink)));
            }
            return result;
        } finally {
            statement.close();
        }
    }

    private static User readUser(SQLiteConnection connection) {
        // LIMIT 1 means at most one row is read; with several users only the first one SQLite
        // returns is used.
        SQLiteStatement statement = connection.prepare("SELECT * FROM users LIMIT 1");
        try {
            int id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int name = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int avatar = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatar");
            int isNotify = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_notify");
            int diseases = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "diseases");
            int roles = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "roles");
            // An empty users table yields null rather than an exception.
            if (!statement.step()) {
                return null;
            }
            // If the converter gives null for roles, the read fails with this
            // IllegalStateException instead of building a User.
            List<String> rolesStrings = new StringListConverter().stringToList(textOrNull(statement, roles));
            if (rolesStrings == null) {
                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
            }
            // Any nonzero is_notify counts as true, so 2 gives true and 0 gives false; roles are
            // copied into a new ArrayList.
            return new User(statement.getText(id), statement.getText(name), textOrNull(statement, avatar),
                    statement.getLong(isNotify) != 0L,
                    new DiseasesConverter().stringToDiseases(textOrNull(statement, diseases)),
                    new ArrayList(rolesStrings));
        } finally {
            statement.close();
        }
    }

    /**
     * isNull is checked first so a NULL column maps to Java null.
     */
    private static String textOrNull(SQLiteStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getText(index);
    }
}
