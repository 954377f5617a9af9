/*
 * Central access point to one database for application data: it holds the database field, two date
 * converters and a set of writer objects, and builds small query or operation objects that run
 * against that database. Reads hand such an object, the database and the continuation to ul.d_2.t
 * with the flags true, false, while the two inserts pass false, true. The static parse methods
 * turn enum names stored as text back into enum constants; the query classes call them while
 * mapping rows.
 */
package app.model;

import app.config.AppHelpers;
import app.config.IntArrayConverters;
import app.database2.DatabaseQuery;
import app.database2.LambdaDispatcher;
import app.records.DaoOperation;
import k6.a0_2;
import k6.u_2;
import kotlin.coroutines.Continuation;
import norletia.WriterFunction;
import wj.v_2;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationDao {
    public final IntArrayConverters dateTimeConverter = new IntArrayConverters(18);
    public final AppHelpers localDateConverter = new AppHelpers(18);

    public final u_2 database;

    /**
     * Built once per DAO and shared; ListWriter picks agreementsWriter, resultsWriter, carsWriter
     * or applicationsWriter by its kind.
     */
    public final WriterFunction resultsWriter;
    public final WriterFunction applicationsWriter;
    public final WriterFunction agreementsWriter;
    public final WriterFunction carsWriter;
    public final WriterFunction passesWriter;
    public final WriterFunction visitorsWriter;
    public final WriterFunction pendingWriter;

    public ApplicationDao(u_2 database) {
        this.database = database;
        this.resultsWriter = new WriterFunction(13, this);
        this.applicationsWriter = new WriterFunction(14, this);
        this.agreementsWriter = new WriterFunction(15, this);
        // carsWriter is the only writer constructed without a reference to this DAO.
        this.carsWriter = new WriterFunction(16);
        this.passesWriter = new WriterFunction(17, this);
        this.visitorsWriter = new WriterFunction(18, this);
        this.pendingWriter = new WriterFunction(19, this);
    }

    /**
     * A Java string switch calls value.hashCode() first, so a null value throws
     * NullPointerException; any text other than the eight names, including another letter case
     * such as "approved", throws IllegalArgumentException naming the value.
     */
    public static ru.zalvevel.corpapp.core.database.dao.applications.Agreement.Result parseAgreementResult(String value) {
        switch (value) {
            case "DELAYED":
                return ru.zalvevel.corpapp.core.database.dao.applications.Agreement.Result.DELAYED;
            case "APPROVED_PROTOCOL":
                return ru.zalvevel.corpapp.core.database.dao.applications.Agreement.Result.APPROVED_PROTOCOL;
            case "IN_PROGRESS":
                return ru.zalvevel.corpapp.core.database.dao.applications.Agreement.Result.IN_PROGRESS;
            case "APPROVED_COMMENT":
                return ru.zalvevel.corpapp.core.database.dao.applications.Agreement.Result.APPROVED_COMMENT;
            case "REJECTED":
                return ru.zalvevel.corpapp.core.database.dao.applications.Agreement.Result.REJECTED;
            case "UNKNOWN":
                return ru.zalvevel.corpapp.core.database.dao.applications.Agreement.Result.UNKNOWN;
            case "NOT_NEEDED":
                return ru.zalvevel.corpapp.core.database.dao.applications.Agreement.Result.NOT_NEEDED;
            case "APPROVED":
                return ru.zalvevel.corpapp.core.database.dao.applications.Agreement.Result.APPROVED;
            default:
                break;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
    }

    /**
     * Accepts only the four stored names, with the same null and unknown-value behaviour as
     * parseAgreementResult.
     */
    public static ru.zalvevel.corpapp.core.database.dao.applications.Application.Status parseApplicationStatus(String value) {
        switch (value) {
            case "IN_PROGRESS":
                return ru.zalvevel.corpapp.core.database.dao.applications.Application.Status.IN_PROGRESS;
            case "REJECTED":
                return ru.zalvevel.corpapp.core.database.dao.applications.Application.Status.REJECTED;
            case "UNKNOWN":
                return ru.zalvevel.corpapp.core.database.dao.applications.Application.Status.UNKNOWN;
            case "APPROVED":
                return ru.zalvevel.corpapp.core.database.dao.applications.Application.Status.APPROVED;
            default:
                break;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
    }

    /**
     * Accepts six names, including DONE and CANCELED, which the application status parser rejects,
     * so the two parsers cannot stand in for each other.
     */
    public static ru.zalvevel.corpapp.core.database.dao.applications.ApplicationResult.Status parseApplicationResultStatus(String value) {
        switch (value) {
            case "DELAYED":
                return ru.zalvevel.corpapp.core.database.dao.applications.ApplicationResult.Status.DELAYED;
            case "DONE":
                return ru.zalvevel.corpapp.core.database.dao.applications.ApplicationResult.Status.DONE;
            case "REJECTED":
                return ru.zalvevel.corpapp.core.database.dao.applications.ApplicationResult.Status.REJECTED;
            case "UNKNOWN":
                return ru.zalvevel.corpapp.core.database.dao.applications.ApplicationResult.Status.UNKNOWN;
            case "CANCELED":
                return ru.zalvevel.corpapp.core.database.dao.applications.ApplicationResult.Status.CANCELED;
            case "APPROVED":
                return ru.zalvevel.corpapp.core.database.dao.applications.ApplicationResult.Status.APPROVED;
            default:
                break;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
    }

    /**
     * Compares the string's hashCode with three constants and confirms each match with equals, so
     * a different string with an equal hash still falls through to the exception; a null value
     * throws NullPointerException from hashCode().
     */
    public static VisitorType parseVisitorType(String value) {
        int hashCode = value.hashCode();
        if (hashCode != -578681138) {
            if (hashCode != 1841783930) {
                if (hashCode == 2024770600 && value.equals("DRIVER")) {
                    return VisitorType.DRIVER;
                }
            } else if (value.equals("PASSENGER")) {
                return VisitorType.PASSENGER;
            }
        } else if (value.equals("ON_FOOT")) {
            return VisitorType.ON_FOOT;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
    }

    public final ii.h_2 observe(String code) {
        // Rejects a null code before building the query object, which receives both the code and
        // this DAO.
        Intrinsics.checkNotNullParameter(code, "code");
        DatabaseQuery query = new DatabaseQuery(11, code, this);
        u_2 db = database;
        return hl.g_2.B(db.k().a0(v_2.b), new a0_2(0, null, db, query, true, false));
    }

    public final Object getAll(Continuation continuation) {
        // Kind 1 takes the default branch of CarAndApplicationQuery, so this yields every
        // application, newest date first.
        CarAndApplicationQuery query = new CarAndApplicationQuery(this, 1);
        return ul.d_2.t(continuation, database, query, true, false);
    }

    public final Object getById(int id, Continuation continuation) {
        DaoOperation operation = new DaoOperation(id, this, 8);
        return ul.d_2.t(continuation, database, operation, true, false);
    }

    public final Object insertSingleVisitor(PassRecord visitor, Continuation continuation) {
        LambdaDispatcher dispatcher = new LambdaDispatcher(8, this, visitor);
        // Passes the same false, true flags as insertPass, the reverse of the read methods.
        return ul.d_2.t(continuation, database, dispatcher, false, true);
    }

    /** Stores the pass (a new one when its id is 0) and returns its row id. */
    public final Object insertPass(JalraVio pass, Continuation continuation) {
        LambdaDispatcher dispatcher = new LambdaDispatcher(11, this, pass);
        return ul.d_2.t(continuation, database, dispatcher, false, true);
    }

    /** The stored files of one application, in their `order`. */
    public final Object getFiles(String applicationUuid, Continuation continuation) {
        return ul.d_2.t(continuation, database, new DatabaseQuery(applicationUuid, 13), true, false);
    }

    /** The visitors of one pass, most recently used first. */
    public final Object getPassRecords(int passId, Continuation continuation) {
        DaoOperation operation = new DaoOperation(passId, this, 7);
        return ul.d_2.t(continuation, database, operation, true, false);
    }

    /**
     * The pass being filled in: the one stored last, or null when there is none. Its callers run
     * it from their own continuation objects, so the continuation is taken untyped.
     */
    public final Object getActivePass(Object continuation) {
        return ul.d_2.t(continuation, database, connection -> {
            // The highest id wins; with stored ids 3, 7 and 5 the pass with id 7 is returned.
            t6.c_2 statement = ((t6.a_2) connection).p0("SELECT * FROM patrushi_pass ORDER BY id DESC LIMIT 1");
            try {
                // Returning inside try still runs the finally block, so the statement is also
                // closed when the table is empty.
                if (!statement.l0()) {
                    return null;
                }
                int datetimeIndex = util.u_2.p(statement, "datetime");
                int companyIndex = util.u_2.p(statement, "company");
                int reasonIndex = util.u_2.p(statement, "reason");
                // datetime is parsed with no null check, while company and reason become null for
                // SQL NULL.
                return new JalraVio((int) statement.getLong(util.u_2.p(statement, "id")),
                        IntArrayConverters.parseDateTime(statement.Y(datetimeIndex)),
                        statement.isNull(companyIndex) ? null : statement.Y(companyIndex),
                        statement.isNull(reasonIndex) ? null : statement.Y(reasonIndex));
            } finally {
                statement.close();
            }
        }, true, false);
    }
}
