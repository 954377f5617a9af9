/*
 * Runs one of many fixed SQL statements, or one string-padding step, chosen by an integer kind
 * that is fixed when the object is built, and exposes this as a single-argument function. Both
 * constructors store the kind and one string argument. invoke switches on the kind, casts its
 * parameter to a database connection (or, for kind 10, to a text line), prepares a statement,
 * binds the stored string to each placeholder and steps it. It then maps the rows to model
 * objects, lists, counts, booleans or Unit. Each prepared statement is closed in a finally block,
 * so a throw while binding or mapping still releases it.
 */
package app.database2;

import java.time.LocalDate;
import java.time.LocalDateTime;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import app.work2.AddWorkType;
import app.model.ApplicationDao;
import ru.zalvevel.corpapp.core.database.dao.applications.Application;
import app.model.Application2;
import app.model.FileData;
import app.employers.Employee;
import app.employers.EmployersGroup;
import app.config.AppHelpers;
import app.config.FlagValue;
import app.config.IntArrayConverters;
import app.config.ListConverters;
import app.draberel.LayoutUtilsKt;
import app.text2.StringUtils;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentPlace;
import androidx.work.impl.model.WorkTypeConverters;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import kotlin.Unit;

import java.util.ArrayList;

// Query bodies chosen by queryType; each one binds argument into its statement.
public final class DatabaseQuery implements Function1 {
    /**
     * Selects the branch of invoke. Both constructors set it once and nothing reassigns it, so an
     * instance always runs the same query.
     */
    public final int queryType;
    /**
     * The one value bound into the statement's placeholders. Kind 28 and the default branch accept
     * null here and bind SQL NULL instead. Kind 10 uses it as the text that pads or replaces the
     * incoming line.
     */
    public final String argument;

    /**
     * The third parameter is never read. queryType and argument are stored exactly as the
     * two-argument constructor at the end of the class stores them, which takes the same two
     * values in the opposite order.
     */
    public DatabaseQuery(int queryType2, String argument2, Object obj) {
        this.queryType = queryType2;
        this.argument = argument2;
    }

    /**
     * Dispatches on queryType. The parameter is a SQLiteConnection for every kind except 10, where
     * it is the line of text to process. The cast comes first, so passing the wrong type raises
     * ClassCastException before any SQL is prepared. Results are returned as plain Object: a
     * nullable record, an ArrayList that is empty when no row matches, an Integer count of changed
     * rows, a Boolean, or Unit.INSTANCE for writes whose row count is not reported.
     */
    @Override
    public Object invoke(Object cursor) {
        switch (this.queryType) {
            // Kind 0 (WorkManager's getWorkSpec, library code no caller builds) waits in DatabaseQuery.2.java.

            case 1: {
                // Kind 1 reads the integer state column of the workspec row whose id equals
                // argument. It converts that value to a WorkInfo.State with WorkManager's
                // WorkTypeConverters.intToState.
                SQLiteConnection connection = (SQLiteConnection) cursor;
                // Kotlin's parameter check rejects a null connection here, before prepare is
                // reached.
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt2 = connection.prepare("SELECT state FROM workspec WHERE id=?");
                try {
                    stmt2.bindText(1, (String) this.argument);
                    WorkInfo.State state = null;
                    // Only the first row is read. If no row matches, or the state column is NULL,
                    // state stays null and null is returned, so callers must treat null as "no
                    // state found".
                    if (stmt2.step()) {
                        // The column is fetched as a long and narrowed to int before conversion,
                        // because intToState takes an int.
                        Integer num = stmt2.isNull(0) ? null : Integer.valueOf((int) stmt2.getLong(0));
                        if (num != null) {
                            state = WorkTypeConverters.intToState(num.intValue());
                        }
                    }
                    return state;
                } finally {
                    // Closing in finally releases the prepared statement on every path: normal
                    // return, a throw from bindText or step, or a throw from the converter.
                    stmt2.close();
                }
            }

            // Kind 2 uses one UPDATE to set state to 5 for the row with this id. It chooses
            // stop_reason from the row's state before the update: a row in state 1 gets
            // stop_reason 1, and a row in any other state gets -256. SQLite evaluates every SET
            // expression against the old row, so the CASE sees the previous state even though
            // state is assigned in the same statement.
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt3 = connection.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                try {
                    stmt3.bindText(1, (String) this.argument);
                    stmt3.step();
                    // Returns the connection's count of rows changed by this statement, for
                    // example 1 when one row has this id and 0 when none does. Callers can use it
                    // to tell whether anything was touched.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                } finally {
                    stmt3.close();
                }
            }

            // Kind 3 resets run_attempt_count to 0 for the row with this id. Like kind 2, it
            // returns the number of rows changed, so 0 means the id was not found.
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt4 = connection.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                try {
                    stmt4.bindText(1, (String) this.argument);
                    stmt4.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                } finally {
                    stmt4.close();
                }
            }

            // Kind 4 increments period_count by one inside SQL. The new value is therefore derived
            // from the stored one without a prior read; for example, 3 becomes 4. It returns Unit
            // rather than a count, so an id with no row passes silently.
            case 4: {
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt5 = connection.prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
                try {
                    stmt5.bindText(1, (String) this.argument);
                    stmt5.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt5.close();
                }
            }

            // Kind 5 collects the output blob of every workspec that the dependency table lists as
            // a prerequisite of this work id. Each blob is decoded with Data.fromByteArray. The
            // result is an empty list when there are no prerequisites. Because the query has no
            // ORDER BY, list order follows whatever order SQLite yields.
            case 5: {
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt6 = connection.prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                try {
                    stmt6.bindText(1, (String) this.argument);
                    ArrayList arrayList = new ArrayList();
                    // step returns true once per result row and false after the last one. The loop
                    // therefore visits every matching row exactly once and then ends.
                    while (stmt6.step()) {
                        arrayList.add(Data.fromByteArray(stmt6.getBlob(0)));
                    }
                    return arrayList;
                } finally {
                    stmt6.close();
                }
            }

            // Kind 6 returns the ids of work carrying the tag given in argument, leaving out rows
            // whose state is 2, 3 or 5. Tag matching happens in the worktag subquery, and the
            // state filter is applied to workspec.
            case 6: {
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt7 = connection.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
                try {
                    stmt7.bindText(1, (String) this.argument);
                    ArrayList arrayList2 = new ArrayList();
                    while (stmt7.step()) {
                        // Each id is read as text from the only selected column, index 0.
                        arrayList2.add(stmt7.getText(0));
                    }
                    return arrayList2;
                } finally {
                    stmt7.close();
                }
            }

            // Kind 7 increments run_attempt_count in SQL, so 2 becomes 3 without a
            // read-modify-write in Java. It returns the changed-row count: 1 for one matching id,
            // 0 for none.
            case 7: {
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt8 = connection.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                try {
                    stmt8.bindText(1, (String) this.argument);
                    stmt8.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                } finally {
                    stmt8.close();
                }
            }

            // Kind 8 lists the tags attached to one work id. DISTINCT makes a tag stored twice for
            // the same id appear only once in the list.
            case 8: {
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt9 = connection.prepare("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                try {
                    stmt9.bindText(1, (String) this.argument);
                    ArrayList arrayList3 = new ArrayList();
                    while (stmt9.step()) {
                        arrayList3.add(stmt9.getText(0));
                    }
                    return arrayList3;
                } finally {
                    stmt9.close();
                }
            }

            // Kind 9 loads the add_work_types row with this uuid as an AddWorkType, or returns
            // null when no row matches.
            case 9: {
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt10 = connection.prepare("SELECT * FROM add_work_types WHERE uuid = ?");
                try {
                    stmt10.bindText(1, (String) this.argument);
                    // Column positions are resolved by name after binding and before stepping. If
                    // the table lacks one of these columns, getColumnIndexOrThrow throws here,
                    // before any object is built.
                    int uuid_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "uuid");
                    int name_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "name");
                    int sort_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "sort");
                    // Only one row is read. sort is stored as an integer and narrowed to int for
                    // the constructor; uuid and name are read as text without a null check.
                    return stmt10.step() ? new AddWorkType(stmt10.getText(uuid_field), stmt10.getText(name_field), (int) stmt10.getLong(sort_field)) : null;
                } finally {
                    stmt10.close();
                }
            }

            // Kind 10 touches no database. Its parameter is a line of text and argument supplies
            // the padding, and the result is a String.
            case 10: {
                // Indents one line: blank lines keep the longer of line and indent.
                String user = (String) this.argument;
                String t = (String) cursor;
                Intrinsics.checkNotNullParameter(t, "it");
                // A non-blank line is passed, with argument first and the line second, to
                // LayoutUtilsKt.concat2, and whatever that returns is the result.
                if (!StringUtils.isBlank(t)) {
                    return LayoutUtilsKt.concat2(user, t);
                }
                // Example: a two-space line with a four-space argument returns the four-space
                // argument. A six-space line is returned unchanged. On equal lengths the line
                // itself wins, because the replacement happens only when it is strictly shorter.
                if (t.length() < user.length()) {
                    t = user;
                }
                return t;
            }

            // Kind 11 maps the first applications row with this code to an Application2. LIMIT 1
            // stops SQLite after one match, so a duplicated code still yields one record.
            case 11: {
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt11 = connection.prepare("SELECT * FROM applications WHERE code = ? LIMIT 1");
                try {
                    stmt11.bindText(1, (String) this.argument);
                    int code_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt11, "code");
                    int name_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt11, "name");
                    int status_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt11, "status");
                    int date_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt11, "date");
                    int text_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt11, "text");
                    int uuid_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt11, "uuid");
                    int for_time_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt11, "for_time");
                    // Returning here when no row matches means null is the "not found" result, and
                    // no column is read from an empty statement.
                    if (!stmt11.step()) {
                        return null;
                    }
                    String code = stmt11.getText(code_field);
                    String name = stmt11.getText(name_field2);
                    // The stored status text is turned into an Application.Status by
                    // ApplicationDao.parseApplicationStatus.
                    Application.Status status = ApplicationDao.parseApplicationStatus(stmt11.getText(status_field));
                    // A NULL date column is passed to parseDateTime as null. Whenever the
                    // converter returns null, the row is rejected with IllegalStateException
                    // instead of producing a record without a date.
                    LocalDateTime date = IntArrayConverters.parseDateTime(stmt11.isNull(date_field) ? null : stmt11.getText(date_field));
                    if (date == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    }
                    // for_time is stored as an integer and becomes a boolean by comparison with
                    // zero: 1 gives true and 0 gives false. text and uuid are read as text without
                    // a null check.
                    return new Application2(code, name, status, date, stmt11.getText(text_field), stmt11.getText(uuid_field2), ((int) stmt11.getLong(for_time_field)) != 0);
                } finally {
                    stmt11.close();
                }
            }

            // Kind 12 deletes every applications row with this code. It returns Unit, so deleting
            // zero rows is not reported or treated as an error.
            case 12: {
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt12 = connection.prepare("DELETE FROM applications WHERE code = ?");
                try {
                    stmt12.bindText(1, (String) this.argument);
                    stmt12.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt12.close();
                }
            }

            // Kind 13 lists the files of one application, ordered by their order column. The
            // column name is wrapped in backticks because ORDER is an SQL keyword. An application
            // without files gives an empty list.
            case 13: {
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt13 = connection.prepare("SELECT * FROM applications_files WHERE application_uuid = ? ORDER BY `order`");
                try {
                    stmt13.bindText(1, (String) this.argument);
                    int uuid_field3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt13, "uuid");
                    int application_uuid_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt13, "application_uuid");
                    int name_field3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt13, "name");
                    int type_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt13, "type");
                    // The column is looked up by its plain name "order"; the backticks are only
                    // needed inside the SQL text.
                    int order_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt13, "order");
                    int uri_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt13, "uri");
                    ArrayList arrayList4 = new ArrayList();
                    while (stmt13.step()) {
                        // uri is the only column here checked for NULL, and it becomes a null
                        // field. order is narrowed from long to int, and the other columns are
                        // read directly as text.
                        arrayList4.add(new FileData(stmt13.getText(uuid_field3), stmt13.getText(application_uuid_field), stmt13.getText(name_field3), stmt13.getText(type_field), (int) stmt13.getLong(order_field), stmt13.isNull(uri_field) ? null : stmt13.getText(uri_field)));
                    }
                    return arrayList4;
                } finally {
                    stmt13.close();
                }
            }

            // Kind 14 deletes every birthdays row whose selected_group_id equals argument. It
            // returns Unit after the finally block has closed the statement.
            case 14: {
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt14 = connection.prepare("DELETE FROM birthdays WHERE selected_group_id = ?");
                try {
                    stmt14.bindText(1, (String) this.argument);
                    stmt14.step();
                } finally {
                    stmt14.close();
                }
                return Unit.INSTANCE;
            }

            // Kind 15 deletes one birthday by id and returns the changed-row count: 1 when a row
            // was removed, 0 when the id was absent.
            case 15: {
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt15 = connection.prepare("DELETE FROM birthdays WHERE id = ?");
                try {
                    stmt15.bindText(1, (String) this.argument);
                    stmt15.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                } finally {
                    stmt15.close();
                }
            }

            // Kind 16 deletes a birthdays_groups row by id and returns the changed-row count the
            // same way as kind 15. This statement touches only birthdays_groups.
            case 16: {
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt16 = connection.prepare("DELETE FROM birthdays_groups WHERE id = ?");
                try {
                    stmt16.bindText(1, (String) this.argument);
                    stmt16.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                } finally {
                    stmt16.close();
                }
            }

            // Kind 17 is an existence test. COUNT always yields exactly one row, so step is true
            // and the counted value decides the result: 0 gives false, and 1 or more gives true.
            case 17: {
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt17 = connection.prepare("SELECT COUNT(id) FROM birthdays WHERE id = ?");
                try {
                    stmt17.bindText(1, (String) this.argument);
                    // The && short-circuits, so getLong is called only when step has produced a
                    // row. The count is narrowed to int before the comparison.
                    return Boolean.valueOf(stmt17.step() && ((int) stmt17.getLong(0)) != 0);
                } finally {
                    stmt17.close();
                }
            }

            // Kind 18 selects with LIMIT 1 but collects the result into a list. The result is
            // therefore an empty list or a list holding one Birthday, never null.
            case 18: {
                String sqalName = this.argument;
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt18 = connection.prepare("SELECT * FROM birthdays WHERE id = ? LIMIT 1");
                try {
                    stmt18.bindText(1, sqalName);
                    int id_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt18, "id");
                    int name_field4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt18, "name");
                    int barcode_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt18, "barcode");
                    int job_title_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt18, "job_title");
                    int birthdate_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt18, "birthdate");
                    int group_id_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt18, "group_id");
                    int selected_group_id_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt18, "selected_group_id");
                    int selected_group_name_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt18, "selected_group_name");
                    ArrayList result = new ArrayList();
                    while (stmt18.step()) {
                        String id = stmt18.getText(id_field2);
                        String name = stmt18.getText(name_field4);
                        // barcode and job_title are nullable, and a NULL column becomes a null
                        // field instead of being passed to getText.
                        String barcode = stmt18.isNull(barcode_field) ? null : stmt18.getText(barcode_field);
                        String jobTitle = stmt18.isNull(job_title_field) ? null : stmt18.getText(job_title_field);
                        // A NULL birthdate column reaches AppHelpers.parseDate as null. Any null
                        // result aborts the whole call with IllegalStateException, so a Birthday
                        // always carries a date.
                        LocalDate birthdate = AppHelpers.parseDate(stmt18.isNull(birthdate_field) ? null : stmt18.getText(birthdate_field));
                        if (birthdate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                        // group_id is read without a null check, while selected_group_id and
                        // selected_group_name fall back to null when the column is NULL.
                        result.add(new Birthday(id, name, barcode, jobTitle, birthdate, stmt18.getText(group_id_field), stmt18.isNull(selected_group_id_field) ? null : stmt18.getText(selected_group_id_field), stmt18.isNull(selected_group_name_field) ? null : stmt18.getText(selected_group_name_field)));
                    }
                    return result;
                } finally {
                    stmt18.close();
                }
            }

            // Kind 19 loads the employers row with this id as an Employee. employee starts null
            // and is assigned only when step finds a row, so null means "no such id".
            case 19: {
                String employeeId = this.argument;
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt19 = connection.prepare("SELECT * FROM employers WHERE id = ?");
                Employee employee = null;
                try {
                    stmt19.bindText(1, employeeId);
                    // All twelve column positions are resolved before stepping. A missing column
                    // throws before any row is read, and the positions are reused for the single
                    // row.
                    int id_field3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt19, "id");
                    int group_id_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt19, "group_id");
                    int name_field5 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt19, "name");
                    int position_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt19, "position");
                    int manager_id_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt19, "manager_id");
                    int manager_name_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt19, "manager_name");
                    int barcode_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt19, "barcode");
                    int birthday_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt19, "birthday");
                    int internal_phones_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt19, "internal_phones");
                    int business_phones_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt19, "business_phones");
                    int private_phones_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt19, "private_phones");
                    int emails_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt19, "emails");
                    if (stmt19.step()) {
                        String id2 = stmt19.getText(id_field3);
                        String group_id = stmt19.getText(group_id_field2);
                        String name = stmt19.getText(name_field5);
                        String position = stmt19.getText(position_field);
                        // manager_id, manager_name and barcode are optional; a NULL column becomes
                        // null instead of going through getText.
                        String manager_id = stmt19.isNull(manager_id_field) ? null : stmt19.getText(manager_id_field);
                        String manager_name = stmt19.isNull(manager_name_field) ? null : stmt19.getText(manager_name_field);
                        String barcode = stmt19.isNull(barcode_field2) ? null : stmt19.getText(barcode_field2);
                        // Unlike the list columns below, the parsed birthday is not null-checked,
                        // so an Employee may hold a null birth date.
                        LocalDate birthdate = AppHelpers.parseDate(stmt19.isNull(birthday_field) ? null : stmt19.getText(birthday_field));
                        // Each phone and email column is stored as text and turned into a list by
                        // ListConverters.toStringList. A null result throws IllegalStateException,
                        // so an Employee built here never holds a null list.
                        ArrayList internal_phones = ListConverters.toStringList(stmt19.isNull(internal_phones_field) ? null : stmt19.getText(internal_phones_field));
                        if (internal_phones == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        ArrayList business_phones = ListConverters.toStringList(stmt19.isNull(business_phones_field) ? null : stmt19.getText(business_phones_field));
                        if (business_phones == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        ArrayList private_phones = ListConverters.toStringList(stmt19.isNull(private_phones_field) ? null : stmt19.getText(private_phones_field));
                        if (private_phones == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        ArrayList emails = ListConverters.toStringList(stmt19.isNull(emails_field) ? null : stmt19.getText(emails_field));
                        if (emails == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        // Constructor arguments follow the column order above: the identity
                        // fields, the manager fields, then barcode, birth date and the four lists.
                        employee = new Employee(id2, group_id, name, position, manager_id, manager_name, barcode, birthdate, internal_phones, business_phones, private_phones, emails);
                    }
                    return employee;
                } finally {
                    stmt19.close();
                }
            }

            // Kind 20 runs the same query and row mapping as kind 19, binding argument as the id.
            // It likewise returns the Employee or null.
            case 20: {
                String employerId = this.argument;
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt20 = connection.prepare("SELECT * FROM employers WHERE id = ?");
                Employee employee2 = null;
                try {
                    stmt20.bindText(1, employerId);
                    int id_field4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt20, "id");
                    int group_id_field3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt20, "group_id");
                    int name_field6 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt20, "name");
                    int position_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt20, "position");
                    int manager_id_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt20, "manager_id");
                    int manager_name_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt20, "manager_name");
                    int barcode_field3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt20, "barcode");
                    int birthday_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt20, "birthday");
                    int internal_phones_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt20, "internal_phones");
                    int business_phones_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt20, "business_phones");
                    int private_phones_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt20, "private_phones");
                    int emails_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt20, "emails");
                    if (stmt20.step()) {
                        String id3 = stmt20.getText(id_field4);
                        String group_id2 = stmt20.getText(group_id_field3);
                        String name2 = stmt20.getText(name_field6);
                        String position2 = stmt20.getText(position_field2);
                        String manager_id2 = stmt20.isNull(manager_id_field2) ? null : stmt20.getText(manager_id_field2);
                        String manager_name2 = stmt20.isNull(manager_name_field2) ? null : stmt20.getText(manager_name_field2);
                        String barcode2 = stmt20.isNull(barcode_field3) ? null : stmt20.getText(barcode_field3);
                        LocalDate birthdate2 = AppHelpers.parseDate(stmt20.isNull(birthday_field2) ? null : stmt20.getText(birthday_field2));
                        ArrayList internal_phones2 = ListConverters.toStringList(stmt20.isNull(internal_phones_field2) ? null : stmt20.getText(internal_phones_field2));
                        if (internal_phones2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        ArrayList business_phones2 = ListConverters.toStringList(stmt20.isNull(business_phones_field2) ? null : stmt20.getText(business_phones_field2));
                        if (business_phones2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        ArrayList private_phones2 = ListConverters.toStringList(stmt20.isNull(private_phones_field2) ? null : stmt20.getText(private_phones_field2));
                        if (private_phones2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        ArrayList emails2 = ListConverters.toStringList(stmt20.isNull(emails_field2) ? null : stmt20.getText(emails_field2));
                        if (emails2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        employee2 = new Employee(id3, group_id2, name2, position2, manager_id2, manager_name2, barcode2, birthdate2, internal_phones2, business_phones2, private_phones2, emails2);
                    }
                    return employee2;
                } finally {
                    stmt20.close();
                }
            }

            // Kind 21 lists all employees whose group_id equals argument, sorted by name, using
            // the same mapping and null rules as kind 19. A group without employees gives an empty
            // list.
            case 21: {
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt21 = connection.prepare("SELECT * FROM employers WHERE group_id = ? ORDER BY name");
                try {
                    stmt21.bindText(1, (String) this.argument);
                    int id_field5 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt21, "id");
                    int group_id_field4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt21, "group_id");
                    int name_field7 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt21, "name");
                    int position_field3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt21, "position");
                    int manager_id_field3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt21, "manager_id");
                    int manager_name_field3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt21, "manager_name");
                    int barcode_field4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt21, "barcode");
                    int birthday_field3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt21, "birthday");
                    int internal_phones_field3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt21, "internal_phones");
                    int business_phones_field3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt21, "business_phones");
                    int private_phones_field3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt21, "private_phones");
                    int emails_field3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt21, "emails");
                    ArrayList arrayList5 = new ArrayList();
                    // Each row is built in full before it is added. If a list column converts to
                    // null, the throw discards the whole partial list rather than returning some
                    // of the rows.
                    while (stmt21.step()) {
                        String id = stmt21.getText(id_field5);
                        String group_id = stmt21.getText(group_id_field4);
                        String name = stmt21.getText(name_field7);
                        String position = stmt21.getText(position_field3);
                        String manager_id = stmt21.isNull(manager_id_field3) ? null : stmt21.getText(manager_id_field3);
                        String manager_name = stmt21.isNull(manager_name_field3) ? null : stmt21.getText(manager_name_field3);
                        String barcode = stmt21.isNull(barcode_field4) ? null : stmt21.getText(barcode_field4);
                        LocalDate birthdate = AppHelpers.parseDate(stmt21.isNull(birthday_field3) ? null : stmt21.getText(birthday_field3));
                        ArrayList internal_phones = ListConverters.toStringList(stmt21.isNull(internal_phones_field3) ? null : stmt21.getText(internal_phones_field3));
                        if (internal_phones == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        ArrayList business_phones = ListConverters.toStringList(stmt21.isNull(business_phones_field3) ? null : stmt21.getText(business_phones_field3));
                        if (business_phones == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        ArrayList private_phones = ListConverters.toStringList(stmt21.isNull(private_phones_field3) ? null : stmt21.getText(private_phones_field3));
                        if (private_phones == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        ArrayList emails = ListConverters.toStringList(stmt21.isNull(emails_field3) ? null : stmt21.getText(emails_field3));
                        if (emails == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        arrayList5.add(new Employee(id, group_id, name, position, manager_id, manager_name, barcode, birthdate, internal_phones, business_phones, private_phones, emails));
                    }
                    return arrayList5;
                } finally {
                    stmt21.close();
                }
            }

            // Kind 22 is a substring search across five employee columns, sorted by name. A row
            // matches when any one of the five contains the argument.
            case 22: {
                String query = (String) this.argument;
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Each '?' is a separate placeholder, which is why the same text is bound five
                // times. For example, "ann" becomes the pattern '%ann%' for name, position and the
                // three stored phone columns. The pattern is built by || inside SQL, so % and _
                // typed in the argument still act as LIKE wildcards. An empty argument gives '%%',
                // which matches any non-NULL value.
                SQLiteStatement stmt22 = connection.prepare("SELECT * FROM employers WHERE \n        name LIKE '%' || ? || '%'\n        OR position LIKE '%' || ? || '%'\n        OR private_phones LIKE '%' || ? || '%'\n        OR business_phones LIKE '%' || ? || '%'\n        OR internal_phones LIKE '%' || ? || '%'\n        ORDER BY name");
                try {
                    // The bind indexes 1 to 5 follow the placeholder order in the SQL: name,
                    // position, private_phones, business_phones, then internal_phones.
                    stmt22.bindText(1, query);
                    stmt22.bindText(2, query);
                    stmt22.bindText(3, query);
                    stmt22.bindText(4, query);
                    stmt22.bindText(5, query);
                    int id_field6 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt22, "id");
                    int group_id_field5 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt22, "group_id");
                    int name_field8 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt22, "name");
                    int position_field4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt22, "position");
                    int manager_id_field4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt22, "manager_id");
                    int manager_name_field4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt22, "manager_name");
                    int barcode_field5 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt22, "barcode");
                    int birthday_field4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt22, "birthday");
                    int internal_phones_field4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt22, "internal_phones");
                    int business_phones_field4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt22, "business_phones");
                    int private_phones_field4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt22, "private_phones");
                    int emails_field4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt22, "emails");
                    // The row mapping and its null rules are the same as in kind 19. Rows are
                    // added in the name order set by the query.
                    ArrayList arrayList6 = new ArrayList();
                    while (stmt22.step()) {
                        String id = stmt22.getText(id_field6);
                        String group_id = stmt22.getText(group_id_field5);
                        String name = stmt22.getText(name_field8);
                        String position = stmt22.getText(position_field4);
                        String manager_id = stmt22.isNull(manager_id_field4) ? null : stmt22.getText(manager_id_field4);
                        String manager_name = stmt22.isNull(manager_name_field4) ? null : stmt22.getText(manager_name_field4);
                        String barcode = stmt22.isNull(barcode_field5) ? null : stmt22.getText(barcode_field5);
                        LocalDate birthdate = AppHelpers.parseDate(stmt22.isNull(birthday_field4) ? null : stmt22.getText(birthday_field4));
                        ArrayList internal_phones = ListConverters.toStringList(stmt22.isNull(internal_phones_field4) ? null : stmt22.getText(internal_phones_field4));
                        if (internal_phones == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        ArrayList business_phones = ListConverters.toStringList(stmt22.isNull(business_phones_field4) ? null : stmt22.getText(business_phones_field4));
                        if (business_phones == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        ArrayList private_phones = ListConverters.toStringList(stmt22.isNull(private_phones_field4) ? null : stmt22.getText(private_phones_field4));
                        if (private_phones == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        ArrayList emails = ListConverters.toStringList(stmt22.isNull(emails_field4) ? null : stmt22.getText(emails_field4));
                        if (emails == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        arrayList6.add(new Employee(id, group_id, name, position, manager_id, manager_name, barcode, birthdate, internal_phones, business_phones, private_phones, emails));
                    }
                    return arrayList6;
                } finally {
                    stmt22.close();
                }
            }

            // Kind 23 deletes the employers row with this id and returns the changed-row count,
            // for example 0 when the id is unknown.
            case 23: {
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt23 = connection.prepare("DELETE FROM employers WHERE id = ?");
                try {
                    stmt23.bindText(1, (String) this.argument);
                    stmt23.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                } finally {
                    stmt23.close();
                }
            }

            // Kind 24 lists employee groups whose name contains argument, sorted by name. An empty
            // argument matches every group with a non-NULL name.
            case 24: {
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt24 = connection.prepare("SELECT * FROM employee_groups WHERE name LIKE '%' || ? || '%' ORDER BY name");
                try {
                    stmt24.bindText(1, (String) this.argument);
                    int id_field7 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt24, "id");
                    int parent_id_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt24, "parent_id");
                    int name_field9 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt24, "name");
                    ArrayList arrayList7 = new ArrayList();
                    while (stmt24.step()) {
                        // id, parent_id and name are all read with getText and are not checked for
                        // NULL.
                        arrayList7.add(new EmployersGroup(stmt24.getText(id_field7), stmt24.getText(parent_id_field), stmt24.getText(name_field9)));
                    }
                    return arrayList7;
                } finally {
                    stmt24.close();
                }
            }

            // Kind 25 lists the direct children of one parent group id, sorted by name. A group
            // without children gives an empty list.
            case 25: {
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt25 = connection.prepare("SELECT * FROM employee_groups WHERE parent_id = ? ORDER BY name");
                try {
                    stmt25.bindText(1, (String) this.argument);
                    int id_field8 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt25, "id");
                    int parent_id_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt25, "parent_id");
                    int name_field10 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt25, "name");
                    ArrayList arrayList8 = new ArrayList();
                    while (stmt25.step()) {
                        arrayList8.add(new EmployersGroup(stmt25.getText(id_field8), stmt25.getText(parent_id_field2), stmt25.getText(name_field10)));
                    }
                    return arrayList8;
                } finally {
                    stmt25.close();
                }
            }

            // Kind 26 loads one employee group by id. employersGroup stays null when no row
            // matches, and that null is the result.
            case 26: {
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt26 = connection.prepare("SELECT * FROM employee_groups WHERE id = ?");
                EmployersGroup employersGroup = null;
                try {
                    stmt26.bindText(1, (String) this.argument);
                    int id_field9 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt26, "id");
                    int parent_id_field3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt26, "parent_id");
                    int name_field11 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt26, "name");
                    if (stmt26.step()) {
                        employersGroup = new EmployersGroup(stmt26.getText(id_field9), stmt26.getText(parent_id_field3), stmt26.getText(name_field11));
                    }
                    return employersGroup;
                } finally {
                    stmt26.close();
                }
            }

            // Kind 27 loads one equipment place by id, as its id and name. It returns null when no
            // row matches.
            case 27: {
                String equipmentPlaceId = this.argument;
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt27 = connection.prepare("SELECT * FROM equipment_places WHERE id = ?");
                EquipmentPlace equipmentPlace = null;
                try {
                    stmt27.bindText(1, equipmentPlaceId);
                    int id_field10 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt27, "id");
                    int name_field12 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt27, "name");
                    if (stmt27.step()) {
                        equipmentPlace = new EquipmentPlace(stmt27.getText(id_field10), stmt27.getText(name_field12));
                    }
                    return equipmentPlace;
                } finally {
                    stmt27.close();
                }
            }

            // Kind 28 lists equipment items that have an employee_id, optionally narrowed to one
            // request_dep_id. The result is an empty list when nothing qualifies.
            case 28: {
                String higherLevel2GroupId = this.argument;
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Both placeholders take argument. When it is null, "? IS NULL" is true and the
                // department filter is off. Otherwise only rows whose request_dep_id equals it
                // pass. Example: "D1" keeps assigned items with request_dep_id "D1", while null
                // keeps every assigned item. A row with a NULL request_dep_id never equals a
                // non-null argument.
                SQLiteStatement stmt28 = connection.prepare("SELECT * FROM equipment_items WHERE NOT employee_id IS NULL AND (? IS NULL OR request_dep_id = ?)");
                try {
                    // The null case binds SQL NULL explicitly, which is what makes "? IS NULL"
                    // true. The same choice is repeated for the second placeholder, so the two
                    // always hold the same value.
                    if (higherLevel2GroupId == null) {
                        stmt28.bindNull(1);
                    } else {
                        stmt28.bindText(1, higherLevel2GroupId);
                    }
                    if (higherLevel2GroupId == null) {
                        stmt28.bindNull(2);
                    } else {
                        stmt28.bindText(2, higherLevel2GroupId);
                    }
                    // Twenty-one column positions are resolved by name before stepping. They are
                    // reused for every row, so each lookup happens once per call.
                    int id_field11 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt28, "id");
                    int name_field13 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt28, "name");
                    int article_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt28, "article");
                    int barcode_field6 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt28, "barcode");
                    int sn_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt28, "sn");
                    int count_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt28, "count");
                    int price_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt28, "price");
                    int unit_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt28, "unit");
                    int in_moving_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt28, "in_moving");
                    int moving_count_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt28, "moving_count");
                    int movement_id_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt28, "movement_id");
                    int employee_id_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt28, "employee_id");
                    int employee_name_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt28, "employee_name");
                    int department_id_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt28, "department_id");
                    int department_name_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt28, "department_name");
                    int place_id_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt28, "place_id");
                    int counted_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt28, "counted");
                    int counted_time_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt28, "counted_time");
                    int responsible_id_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt28, "responsible_id");
                    int responsible_name_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt28, "responsible_name");
                    int request_dep_id_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt28, "request_dep_id");
                    ArrayList arrayList9 = new ArrayList();
                    while (stmt28.step()) {
                        // count, price and moving_count are read as doubles. in_moving becomes
                        // true when its integer is nonzero. counted is a nullable Double.
                        // counted_time text goes through FlagValue.parseInstant, receiving null
                        // for a NULL column. The first five text fields are read without null
                        // checks.
                        arrayList9.add(new EquipmentItem(stmt28.getText(id_field11), stmt28.getText(name_field13), stmt28.getText(article_field), stmt28.getText(barcode_field6), stmt28.getText(sn_field), stmt28.getDouble(count_field), stmt28.getDouble(price_field), stmt28.getText(unit_field), ((int) stmt28.getLong(in_moving_field)) != 0, stmt28.getDouble(moving_count_field), stmt28.isNull(movement_id_field) ? null : stmt28.getText(movement_id_field), stmt28.isNull(employee_id_field) ? null : stmt28.getText(employee_id_field), stmt28.isNull(employee_name_field) ? null : stmt28.getText(employee_name_field), stmt28.isNull(department_id_field) ? null : stmt28.getText(department_id_field), stmt28.isNull(department_name_field) ? null : stmt28.getText(department_name_field), stmt28.isNull(place_id_field) ? null : stmt28.getText(place_id_field), stmt28.isNull(counted_field) ? null : Double.valueOf(stmt28.getDouble(counted_field)), FlagValue.parseInstant(stmt28.isNull(counted_time_field) ? null : stmt28.getText(counted_time_field)), stmt28.isNull(responsible_id_field) ? null : stmt28.getText(responsible_id_field), stmt28.isNull(responsible_name_field) ? null : stmt28.getText(responsible_name_field), stmt28.isNull(request_dep_id_field) ? null : stmt28.getText(request_dep_id_field)));
                    }
                    return arrayList9;
                } finally {
                    stmt28.close();
                }
            }

            // This branch handles every queryType without its own case. It repeats kind 28 but
            // requires a non-NULL department_id instead of employee_id.
            default: {
                String higherLevel2GroupId2 = this.argument;
                SQLiteConnection connection = (SQLiteConnection) cursor;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // The filter works as in kind 28: a null argument disables the request_dep_id
                // test, and any other value must equal it exactly.
                SQLiteStatement stmt29 = connection.prepare("SELECT * FROM equipment_items WHERE NOT department_id IS NULL AND (? IS NULL OR request_dep_id = ?)");
                try {
                    if (higherLevel2GroupId2 == null) {
                        stmt29.bindNull(1);
                    } else {
                        stmt29.bindText(1, higherLevel2GroupId2);
                    }
                    if (higherLevel2GroupId2 == null) {
                        stmt29.bindNull(2);
                    } else {
                        stmt29.bindText(2, higherLevel2GroupId2);
                    }
                    int id_field12 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt29, "id");
                    int name_field14 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt29, "name");
                    int article_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt29, "article");
                    int barcode_field7 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt29, "barcode");
                    int sn_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt29, "sn");
                    int count_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt29, "count");
                    int price_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt29, "price");
                    int unit_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt29, "unit");
                    int in_moving_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt29, "in_moving");
                    int moving_count_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt29, "moving_count");
                    int movement_id_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt29, "movement_id");
                    int employee_id_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt29, "employee_id");
                    int employee_name_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt29, "employee_name");
                    int department_id_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt29, "department_id");
                    int department_name_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt29, "department_name");
                    int place_id_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt29, "place_id");
                    int counted_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt29, "counted");
                    int counted_time_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt29, "counted_time");
                    int responsible_id_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt29, "responsible_id");
                    int responsible_name_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt29, "responsible_name");
                    int request_dep_id_field2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt29, "request_dep_id");
                    ArrayList arrayList10 = new ArrayList();
                    while (stmt29.step()) {
                        // The row mapping is identical to kind 28, so both branches produce
                        // EquipmentItem objects with the same null and type rules.
                        arrayList10.add(new EquipmentItem(stmt29.getText(id_field12), stmt29.getText(name_field14), stmt29.getText(article_field2), stmt29.getText(barcode_field7), stmt29.getText(sn_field2), stmt29.getDouble(count_field2), stmt29.getDouble(price_field2), stmt29.getText(unit_field2), ((int) stmt29.getLong(in_moving_field2)) != 0, stmt29.getDouble(moving_count_field2), stmt29.isNull(movement_id_field2) ? null : stmt29.getText(movement_id_field2), stmt29.isNull(employee_id_field2) ? null : stmt29.getText(employee_id_field2), stmt29.isNull(employee_name_field2) ? null : stmt29.getText(employee_name_field2), stmt29.isNull(department_id_field2) ? null : stmt29.getText(department_id_field2), stmt29.isNull(department_name_field2) ? null : stmt29.getText(department_name_field2), stmt29.isNull(place_id_field2) ? null : stmt29.getText(place_id_field2), stmt29.isNull(counted_field2) ? null : Double.valueOf(stmt29.getDouble(counted_field2)), FlagValue.parseInstant(stmt29.isNull(counted_time_field2) ? null : stmt29.getText(counted_time_field2)), stmt29.isNull(responsible_id_field2) ? null : stmt29.getText(responsible_id_field2), stmt29.isNull(responsible_name_field2) ? null : stmt29.getText(responsible_name_field2), stmt29.isNull(request_dep_id_field2) ? null : stmt29.getText(request_dep_id_field2)));
                    }
                    return arrayList10;
                } finally {
                    stmt29.close();
                }
            }
        }
    }

    /**
     * Takes the argument first and the kind second, with no unused parameter, and stores both
     * exactly as the three-argument constructor does.
     */
    public DatabaseQuery(String argument2, int queryType2) {
        this.queryType = queryType2;
        this.argument = argument2;
    }
}
