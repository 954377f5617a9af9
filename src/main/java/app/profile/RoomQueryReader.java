/*
 * Turns query rows into model objects, with the query picked by kind. Kind 0 gives one Profile or
 * null, kind 1 gives every vaccine row sorted by the order column as a list of Vaccine, and any
 * other kind gives the profile rows as a list of Profile. Each call takes a connection, prepares
 * the statement with p0 and closes it in a finally block, whatever the outcome. Dates go through
 * AppHelpers.parseDate, phone lists through ListConverters.toStringList and the address map
 * through FlagValue.toStringMap. A null from any of these for a required column throws
 * IllegalStateException, and then no result is returned.
 */
package app.profile;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.config.AppHelpers;
import app.config.FlagValue;
import app.config.ListConverters;

/**
 * Implemented as a Function1 so that AppDatabase can pass it as a query block; observeVaccines
 * builds it with kind 1.
 */
public final class RoomQueryReader implements kotlin.jvm.functions.Function1 {

    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default branch.
     */
    public final int kind;

    /**
     * Kept for the converters field that each branch reads.
     */
    public final AppDatabase database;

    public RoomQueryReader(AppDatabase database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                AppDatabase database = this.database;
                t6.a_2 connection = (t6.a_2) argument;
                // LIMIT 1 caps the result at a single row, so at most one Profile can come out of
                // this branch.
                final String sql = "SELECT * FROM profile LIMIT 1";
                final t6.c_2 statement = connection.p0(sql);
                try {
                    // One index is kept for each of the seventeen columns, taken from ul.u_2.p
                    // with the column name before any row is read.
                    final int idIndex = ul.u_2.p(statement, "id");
                    final int nameIndex = ul.u_2.p(statement, "name");
                    final int companyIndex = ul.u_2.p(statement, "company");
                    final int jobTitleIndex = ul.u_2.p(statement, "job_title");
                    final int hiredAtIndex = ul.u_2.p(statement, "hired_at");
                    final int departmentIdIndex = ul.u_2.p(statement, "department_id");
                    final int departmentNameIndex = ul.u_2.p(statement, "department_name");
                    final int isManagerIndex = ul.u_2.p(statement, "is_manager");
                    final int canCallTaxiIndex = ul.u_2.p(statement, "can_call_taxi");
                    final int phonesIndex = ul.u_2.p(statement, "phones");
                    final int addressPartsIndex = ul.u_2.p(statement, "address_parts");
                    final int addressRegIndex = ul.u_2.p(statement, "address_reg");
                    final int privateEmailIndex = ul.u_2.p(statement, "private_email");
                    final int managerNameIndex = ul.u_2.p(statement, "manager_name");
                    final int managerPhonesIndex = ul.u_2.p(statement, "manager_phones");
                    final int hasSalaryCardIndex = ul.u_2.p(statement, "has_salary_card");
                    final int workShiftIndex = ul.u_2.p(statement, "work_shift");
                    // Left unassigned only on paths that throw; every path that returns sets it to
                    // a Profile or to null.
                    Profile _result;
                    // When l0 returns false, no Profile is built and null is returned rather than
                    // an exception.
                    if (statement.l0()) {
                        // id, name, company and jobTitle are read with Y with no isNull check,
                        // unlike the nullable columns below.
                        final String id = statement.Y(idIndex);
                        final String name = statement.Y(nameIndex);
                        final String company = statement.Y(companyIndex);
                        final String jobTitle = statement.Y(jobTitleIndex);
                        final String hiredAtText;
                        // The isNull check keeps a SQL NULL away from Y, so parseDate is handed a
                        // Java null for it instead.
                        if (statement.isNull(hiredAtIndex)) {
                            hiredAtText = null;
                        } else {
                            hiredAtText = statement.Y(hiredAtIndex);
                        }
                        final AppHelpers converters = database.converters;
                        final LocalDate hiredAt = AppHelpers.parseDate(hiredAtText);
                        // hiredAt is required: a null from parseDate ends the whole read with the
                        // LocalDate IllegalStateException below, and no partial Profile is made.
                        if (hiredAt != null) {
                            final String departmentId = statement.Y(departmentIdIndex);
                            final String departmentName = statement.Y(departmentNameIndex);
                            // Booleans are stored as integers: 0 gives false and 1 gives true.
                            final boolean isManager = ((int) statement.getLong(isManagerIndex)) != 0;
                            final boolean canCallTaxi = ((int) statement.getLong(canCallTaxiIndex)) != 0;
                            final String phonesText;
                            if (statement.isNull(phonesIndex)) {
                                phonesText = null;
                            } else {
                                phonesText = statement.Y(phonesIndex);
                            }
                            // The phones text becomes an ArrayList, and a null list is fatal, as
                            // with hiredAt.
                            final ArrayList<String> phones = ListConverters.toStringList(phonesText);
                            if (phones != null) {
                                final String addressPartsText;
                                if (statement.isNull(addressPartsIndex)) {
                                    addressPartsText = null;
                                } else {
                                    addressPartsText = statement.Y(addressPartsIndex);
                                }
                                final LinkedHashMap<String, String> addressParts;
                                // The address map must also be non-null. The checks run in column
                                // order, so a row where both hiredAt and phones fail reports only
                                // the date error.
                                if ((addressParts = FlagValue.toStringMap(addressPartsText)) != null) {
                                    // addressReg, like departmentId and departmentName, is read
                                    // with no null check.
                                    final String addressReg = statement.Y(addressRegIndex);
                                    final String privateEmail;
                                    // privateEmail, managerName and workShift may stay null in the
                                    // Profile.
                                    if (statement.isNull(privateEmailIndex)) {
                                        privateEmail = null;
                                    }
                                    else {
                                        privateEmail = statement.Y(privateEmailIndex);
                                    }
                                    final String managerName;
                                    if (statement.isNull(managerNameIndex)) {
                                        managerName = null;
                                    }
                                    else {
                                        managerName = statement.Y(managerNameIndex);
                                    }
                                    final String managerPhonesText;
                                    if (statement.isNull(managerPhonesIndex)) {
                                        managerPhonesText = null;
                                    } else {
                                        managerPhonesText = statement.Y(managerPhonesIndex);
                                    }
                                    // Unlike phones, managerPhones is passed on even when
                                    // toStringList returns null.
                                    final ArrayList<String> managerPhones = ListConverters.toStringList(managerPhonesText);
                                    // has_salary_card follows the same 0 or 1 rule as isManager
                                    // and canCallTaxi.
                                    final boolean hasSalaryCard = ((int) statement.getLong(hasSalaryCardIndex)) != 0;
                                    String workShift;
                                    if (statement.isNull(workShiftIndex)) {
                                        workShift = null;
                                    }
                                    else {
                                        workShift = statement.Y(workShiftIndex);
                                    }
                                    // The seventeen values are passed by position, and many of
                                    // them are Strings, so a swap in this argument list would
                                    // still compile and would silently mix up fields.
                                    _result = new Profile(id, name, company, jobTitle, hiredAt, departmentId, departmentName, isManager, canCallTaxi, phones, addressParts, addressReg, privateEmail, managerName, managerPhones, hasSalaryCard, workShift);
                                }
                                else {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.");
                                }
                            }
                            else {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                            }
                        }
                        else {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                    }
                    else {
                        _result = null;
                    }
                    // Returned from inside try, so the close in finally runs after the value has
                    // been chosen.
                    return _result;
                }
                finally {
                    // Runs on every exit, including the IllegalStateException paths, so the
                    // statement is closed even when a required column fails.
                    statement.close();
                }
            }
            // observeVaccines uses this branch. It returns an ArrayList that is empty, not null,
            // when l0 is false at once.
            case 1: {
                AppDatabase database = this.database;
                t6.a_2 connection = (t6.a_2) argument;
                // order is a SQL keyword, hence the backquotes; rows come out in ascending order
                // of that column.
                final String sql = "SELECT * FROM vaccines ORDER BY `order`";
                final t6.c_2 statement = connection.p0(sql);
                try {
                    // Five column indexes, taken once and reused for every row.
                    final int uuidIndex = ul.u_2.p(statement, "uuid");
                    final int nameIndex = ul.u_2.p(statement, "name");
                    final int dateIndex = ul.u_2.p(statement, "date");
                    final int expDateIndex = ul.u_2.p(statement, "exp_date");
                    final int orderIndex = ul.u_2.p(statement, "order");
                    final ArrayList<Vaccine> list = new ArrayList<Vaccine>();
                    // One Vaccine is added on each pass while l0 returns true.
                    while (statement.l0()) {
                        // uuid and name are read with Y with no null check.
                        final String uuid = statement.Y(uuidIndex);
                        final String name = statement.Y(nameIndex);
                        final String dateText;
                        if (statement.isNull(dateIndex)) {
                            dateText = null;
                        } else {
                            dateText = statement.Y(dateIndex);
                        }
                        final AppHelpers converters = database.converters;
                        // date is required: a null from parseDate throws, and the vaccines already
                        // collected are dropped along with the list.
                        final LocalDate date = AppHelpers.parseDate(dateText);
                        if (date != null) {
                            final String expDateText;
                            // expDate is optional: whatever parseDate returns, null included, goes
                            // into the Vaccine.
                            if (statement.isNull(expDateIndex)) {
                                expDateText = null;
                            } else {
                                expDateText = statement.Y(expDateIndex);
                            }
                            // order is read as a long and narrowed with an int cast.
                            list.add(new Vaccine(uuid, name, date, AppHelpers.parseDate(expDateText), (int) statement.getLong(orderIndex)));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                    }
                    // Reached only after every row has been read without error.
                    return list;
                }
                finally {
                    // Closed here on both the normal path and the exception path.
                    statement.close();
                }
            }
            // Any kind other than 0 and 1 lands here. It runs the same profile query as kind 0,
            // but collects the result into a list instead of a single value.
            default: {
                AppDatabase database = this.database;
                t6.a_2 connection = (t6.a_2) argument;
                // With LIMIT 1 the list holds at most one Profile, so callers get an empty list
                // where kind 0 gives null.
                final String sql = "SELECT * FROM profile LIMIT 1";
                final t6.c_2 statement = connection.p0(sql);
                try {
                    final int idIndex = ul.u_2.p(statement, "id");
                    final int nameIndex = ul.u_2.p(statement, "name");
                    final int companyIndex = ul.u_2.p(statement, "company");
                    final int jobTitleIndex = ul.u_2.p(statement, "job_title");
                    final int hiredAtIndex = ul.u_2.p(statement, "hired_at");
                    final int departmentIdIndex = ul.u_2.p(statement, "department_id");
                    final int departmentNameIndex = ul.u_2.p(statement, "department_name");
                    final int isManagerIndex = ul.u_2.p(statement, "is_manager");
                    final int canCallTaxiIndex = ul.u_2.p(statement, "can_call_taxi");
                    final int phonesIndex = ul.u_2.p(statement, "phones");
                    final int addressPartsIndex = ul.u_2.p(statement, "address_parts");
                    final int addressRegIndex = ul.u_2.p(statement, "address_reg");
                    final int privateEmailIndex = ul.u_2.p(statement, "private_email");
                    final int managerNameIndex = ul.u_2.p(statement, "manager_name");
                    final int managerPhonesIndex = ul.u_2.p(statement, "manager_phones");
                    final int hasSalaryCardIndex = ul.u_2.p(statement, "has_salary_card");
                    final int workShiftIndex = ul.u_2.p(statement, "work_shift");
                    // Filled with one Profile per row; it stays empty if l0 returns false at once.
                    final ArrayList<Profile> list = new ArrayList<Profile>();
                    while (statement.l0()) {
                        final String id = statement.Y(idIndex);
                        final String name = statement.Y(nameIndex);
                        final String company = statement.Y(companyIndex);
                        final String jobTitle = statement.Y(jobTitleIndex);
                        final String hiredAtText;
                        if (statement.isNull(hiredAtIndex)) {
                            hiredAtText = null;
                        } else {
                            hiredAtText = statement.Y(hiredAtIndex);
                        }
                        final AppHelpers converters = database.converters;
                        final LocalDate hiredAt = AppHelpers.parseDate(hiredAtText);
                        // The required-column checks match kind 0: a null hiredAt, phones list or
                        // address map throws and discards the list.
                        if (hiredAt != null) {
                            final String departmentId = statement.Y(departmentIdIndex);
                            final String departmentName = statement.Y(departmentNameIndex);
                            final boolean isManager = ((int) statement.getLong(isManagerIndex)) != 0;
                            final boolean canCallTaxi = ((int) statement.getLong(canCallTaxiIndex)) != 0;
                            final String phonesText;
                            if (statement.isNull(phonesIndex)) {
                                phonesText = null;
                            }
                            else {
                                phonesText = statement.Y(phonesIndex);
                            }
                            // A null phones list throws as in kind 0. The address map below is
                            // instead checked with an early throw rather than a nested else.
                            final ArrayList<String> phones = ListConverters.toStringList(phonesText);
                            if (phones != null) {
                                final String addressPartsText;
                                if (statement.isNull(addressPartsIndex)) {
                                    addressPartsText = null;
                                }
                                else {
                                    addressPartsText = statement.Y(addressPartsIndex);
                                }
                                final LinkedHashMap<String, String> addressParts = FlagValue.toStringMap(addressPartsText);
                                if (addressParts == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.");
                                }
                                final String addressReg = statement.Y(addressRegIndex);
                                final String privateEmail;
                                if (statement.isNull(privateEmailIndex)) {
                                    privateEmail = null;
                                }
                                else {
                                    privateEmail = statement.Y(privateEmailIndex);
                                }
                                final String managerName;
                                if (statement.isNull(managerNameIndex)) {
                                    managerName = null;
                                }
                                else {
                                    managerName = statement.Y(managerNameIndex);
                                }
                                final String managerPhonesText;
                                if (statement.isNull(managerPhonesIndex)) {
                                    managerPhonesText = null;
                                }
                                else {
                                    managerPhonesText = statement.Y(managerPhonesIndex);
                                }
                                // managerPhones may be null in the Profile, as in kind 0.
                                final ArrayList<String> managerPhones = ListConverters.toStringList(managerPhonesText);
                                final boolean hasSalaryCard = ((int) statement.getLong(hasSalaryCardIndex)) != 0;
                                String workShift;
                                if (statement.isNull(workShiftIndex)) {
                                    workShift = null;
                                }
                                else {
                                    workShift = statement.Y(workShiftIndex);
                                }
                                list.add(new Profile(id, name, company, jobTitle, hiredAt, departmentId, departmentName, isManager, canCallTaxi, phones, addressParts, addressReg, privateEmail, managerName, managerPhones, hasSalaryCard, workShift));
                                // Goes back to the loop test. The throws in the else branches
                                // below are the only other way out of a pass.
                                continue;
                            }
                            else {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                            }
                        }
                        else {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                    }
                    // Reached only when l0 returns false, after every row has been added.
                    return list;
                }
                finally {
                    // Closing here covers both the return of the list and any exception raised
                    // while building it.
                    statement.close();
                }
            }
        }
    }
}
