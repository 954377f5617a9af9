/*
 * Reads, watches and deletes single review rows keyed by record id and target through a Room
 * database. Each public method wraps a ReviewTransaction carrying an operation code (0 for the
 * observed select, 1 for the delete, 2 for the one-off select) and hands it to a helper that
 * supplies the SQLite connection. The two static converters fix how ReviewTarget is stored as
 * text, and ReviewTransaction calls them when binding and reading the target column.
 */
package app.dispatch;

import app.async.CollectorWrapper;

import app.records.EntityUpsertAdapter;

import util.AppHelpers;

import util.ViewFinder;

import app.continuation.BaseContinuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.room.RoomDatabase;

import kotlin.NoWhenBranchMatchedException;

import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget;
import ru.zalvevel.corpapp.core.database.dao.review.Review;

import support2.NullChecks;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

public final class ReviewRepository {
    public final RoomDatabase database;
    public final EntityUpsertAdapter queryScope;

    public ReviewRepository(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.queryScope = new EntityUpsertAdapter(18, this);
    }

    /**
     * Writes each target as its constant name; fromDatabaseValue must stay the exact inverse or
     * stored rows stop reading back. A null target fails at the switch with a
     * NullPointerException.
     */
    public static String toDatabaseValue(ReviewTarget target) {
        switch (target) {
            case TRANSPORT:
                return "TRANSPORT";
            case FOOD:
                return "FOOD";
            case RESTAURANT:
                return "RESTAURANT";
            case HEALTHY_FOOD:
                return "HEALTHY_FOOD";
            case TAXI:
                return "TAXI";
            case OTHER:
                return "OTHER";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Unknown text, such as a name no constant has, throws IllegalArgumentException naming the
     * value; null fails at the string switch with a NullPointerException.
     */
    public static ReviewTarget fromDatabaseValue(String value) {
        switch (value) {
            case "TRANSPORT":
                return ReviewTarget.TRANSPORT;
            case "FOOD":
                return ReviewTarget.FOOD;
            case "RESTAURANT":
                return ReviewTarget.RESTAURANT;
            case "HEALTHY_FOOD":
                return ReviewTarget.HEALTHY_FOOD;
            case "TAXI":
                return ReviewTarget.TAXI;
            case "OTHER":
                return ReviewTarget.OTHER;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
    }

    public final Object deleteReview(String str, ReviewTarget reviewTarget, BaseContinuation baseContinuation) {
        RoomDatabase roomDatabase = this.database;
        Object runDbQueryWithContext = AppHelpers.runDbQueryWithContext(roomDatabase, new ReviewTransaction(str, this, reviewTarget, 1), false, true, baseContinuation);
        // When the run suspends, the suspension marker is handed back so the caller's coroutine is
        // resumed later; otherwise the delete finished inline and Unit is returned.
        return runDbQueryWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? runDbQueryWithContext : Unit.INSTANCE;
    }

    public final Review findReview(String recordId, ReviewTarget target) {
        NullChecks.checkParameterNotNull(recordId, "recordId");
        NullChecks.checkParameterNotNull(target, "target");
        // Runs synchronously with operation code 2; the result is null when no row matches, and
        // null is then returned instead of being converted.
        ReviewRecord review = (ReviewRecord) AppHelpers.runDbTransaction(this.database, true, false, new ReviewTransaction(recordId, this, target, 2));
        return review == null ? null : review.toReview();
    }

    public final Flow observeReview(String recordId, ReviewTarget target) {
        NullChecks.checkParameterNotNull(recordId, "recordId");
        NullChecks.checkParameterNotNull(target, "target");
        // The reviews table name ties the observation to that table, and the operation-0
        // transaction is the query it runs.
        return ViewFinder.observe(this.database, new String[]{"reviews"}, new ReviewTransaction(recordId, this, target, 0));
    }
}
