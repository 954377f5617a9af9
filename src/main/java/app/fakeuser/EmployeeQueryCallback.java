/*
 * Bundles five small callbacks behind one Function1: the mode fixed at construction picks the
 * branch, and all branches share the two id strings. Mode 0 filters an employee list, dropping any
 * entry whose id equals either stored id. Mode 1 queries quiz_buttons on a SQLite connection and
 * maps each row to a QuizButton. Modes 2 and 3 test whether a cart item matches both ids. Any
 * other mode, including the 4 set by the DAO-taking constructor, loads at most one
 * birthdays_groups row, and every Throwable raised inside is rethrown through sneakyThrow.
 */
package app.fakeuser;

import app.config.ListConverters;
import app.employers.Employee;
import app.quiz2.QuizButton;
import app.restaurant.RestaurantCartItem;

import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdaysGroup;
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import support2.NullChecks;

public final class EmployeeQueryCallback implements Function1 {
    /**
     * Values 0 to 3 have their own cases in invoke; every other value falls to the birthday-group
     * query.
     */
    public final int mode;

    /**
     * Meaning depends on mode: an excluded employee id, the quiz id, the cart item id, or the
     * group id bound to the first placeholder.
     */
    public final String firstId;

    /**
     * Second excluded employee id, question id, cart parent id, or the LIKE pattern; it is bound
     * as given, so any wildcards must already be in the string.
     */
    public final String secondId;

    public EmployeeQueryCallback(String str, String str2, int i) {
        this.mode = i;
        this.firstId = str;
        this.secondId = str2;
    }

    /**
     * Fixes mode 4, which invoke handles in its default branch, the birthday-group lookup.
     */
    public EmployeeQueryCallback(String str, String str2, BirthdayDao dao) {
        this.mode = 4;
        this.firstId = str;
        this.secondId = str2;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Any Throwable from the branches is caught and passed unchanged to sneakyThrow, so
        // callers receive the same exception object.
        try {
            switch (this.mode) {
                case 0:
                    List list = (List) obj;
                    NullChecks.checkNotNullParameter(list, "employees");
                    List list2 = (List) obj;
                    String str = this.firstId;
                    String str2 = this.secondId;
                    ArrayList arrayList = new ArrayList();
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        Employee employee = (Employee) next;
                        // An employee survives only if its id differs from both stored ids, and
                        // survivors keep their order; e.g. ids [a, b, c] with firstId a and
                        // secondId c yield [b].
                        if (!NullChecks.areEqual(employee.getId(), str) && !NullChecks.areEqual(employee.getId(), str2)) {
                            arrayList.add(next);
                        }
                    }
                    return arrayList;
                case 1:
                    SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                    NullChecks.checkNotNullParameter(sQLiteConnection, "_connection");
                    String str3 = this.firstId;
                    String str4 = this.secondId;
                    // The backticks are needed because order is an SQL keyword; rows come back
                    // sorted by that column.
                    SQLiteStatement statement = sQLiteConnection.prepare("SELECT * FROM quiz_buttons WHERE quiz_id = ? AND question_id = ? ORDER BY `order`");
                    try {
                        statement.bindText(1, str3);
                        statement.bindText(2, str4);
                        // Column positions are resolved once by name so the loop reads by index; a
                        // missing column throws here instead of yielding wrong fields.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int questionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "question_id");
                        int quizIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "quiz_id");
                        int textIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text");
                        int orderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order");
                        ArrayList arrayList2 = new ArrayList();
                        while (statement.step()) {
                            // The order column is read as a long and narrowed to int, so values
                            // beyond int range wrap; note the constructor takes order first, then
                            // id, question_id, quiz_id, text.
                            arrayList2.add(new QuizButton((int) statement.getLong(orderIndex), statement.getText(idIndex), statement.getText(questionIdIndex), statement.getText(quizIdIndex), statement.getText(textIndex)));
                        }
                        return arrayList2;
                    } finally {
                        // Runs on both a normal return and an exception, so the statement is
                        // always closed.
                        statement.close();
                    }
                case 2:
                    RestaurantCartItem restaurantCartItem = (RestaurantCartItem) obj;
                    NullChecks.checkNotNullParameter(restaurantCartItem, "it");
                    // True only when both the item id and the parent id match; one matching field
                    // gives false.
                    return Boolean.valueOf(NullChecks.areEqual(restaurantCartItem.itemId, this.firstId) && NullChecks.areEqual(restaurantCartItem.parentId, this.secondId));
                case 3:
                    RestaurantCartItem restaurantCartItem2 = (RestaurantCartItem) obj;
                    NullChecks.checkNotNullParameter(restaurantCartItem2, "it");
                    return Boolean.valueOf(NullChecks.areEqual(restaurantCartItem2.itemId, this.firstId) && NullChecks.areEqual(restaurantCartItem2.parentId, this.secondId));
                default:
                    SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                    NullChecks.checkNotNullParameter(sQLiteConnection2, "_connection");
                    String str5 = this.firstId;
                    String str6 = this.secondId;
                    // A row matches either by exact id or by its children_ids text matching the
                    // pattern in secondId.
                    SQLiteStatement statement2 = sQLiteConnection2.prepare("SELECT * FROM birthdays_groups WHERE id = ? OR children_ids LIKE(?)");
                    try {
                        statement2.bindText(1, str5);
                        statement2.bindText(2, str6);
                        int groupIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "id");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "name");
                        int childrenIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "children_ids");
                        BirthdaysGroup birthdayGroup = null;
                        // Only the first matching row is read, even if the OR matches several;
                        // with no match the method returns null.
                        if (statement2.step()) {
                            String groupId = statement2.getText(groupIdIndex);
                            String name = statement2.getText(nameIndex);
                            // A SQL NULL in children_ids is passed on as null, not read as text,
                            // leaving ListConverters to decide the result.
                            String childrenIds = statement2.isNull(childrenIdsIndex) ? null : statement2.getText(childrenIdsIndex);
                            ArrayList childIdList = ListConverters.toStringList(childrenIds);
                            if (childIdList == null) {
                                // A null list cannot become a BirthdaysGroup, so the lookup fails
                                // here rather than returning a partly built group.
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                            }
                            birthdayGroup = new BirthdaysGroup(groupId, name, childIdList);
                        }
                        return birthdayGroup;
                    } finally {
                        statement2.close();
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at runtime, so this cast checks nothing and the same throwable
        // propagates; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
