/*
 * Runs one prepared SELECT against an SQLiteConnection and turns each result row into an
 * EmployersGroup. The SQL text and the list of arguments are fixed at construction. invoke
 * receives the connection, binds the arguments in list order, finds the id, parent_id and name
 * columns by name, and collects rows until step() returns false. The statement is closed in the
 * finally block, even when binding or reading throws.
 */
package app.employers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import support2.NullChecks;

public final class SelectEmployerGroupsQuery implements Function1 {
    public final int $stubReleaseVersion;
    public final List args;
    public final String sql;

    public SelectEmployerGroupsQuery(String str, List list, int i) {
        this.$stubReleaseVersion = i;
        this.sql = str;
        this.args = list;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = this.args;
        String str = this.sql;

        SQLiteConnection connection = (SQLiteConnection) obj;
        NullChecks.checkNotNullParameter(connection, "_connection");
        SQLiteStatement prepare = connection.prepare(str);
        try {
            // binds the ids to the placeholders, starting at 1
            Iterator it = list.iterator();
            int i2 = 1;
            while (it.hasNext()) {
                int i3 = i2 + 1;
                // Each element is cast to String, so a non-String element throws here; a list of
                // three ids fills indexes 1, 2 and 3, and the SQL needs as many placeholders.
                prepare.bindText(i2, (String) it.next());
                i2 = i3;
            }

            // These lookups throw if the SQL does not return columns named id, parent_id and name.
            int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
            int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "parent_id");
            int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "name");

            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                String employerGroup = prepare.getText(columnIndex);
                String employerGroupParent = prepare.getText(columnIndex2);
                String employerGroupName = prepare.getText(columnIndex4);
                // An empty result gives an empty list rather than null.
                arrayList.add(new EmployersGroup(employerGroup, employerGroupParent, employerGroupName));
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }
}
