/*
 * Collects unrelated helpers: suspend routines that run fixed sequences of database callbacks
 * through AppHelpers.runDbQueryWithContext, string builders for messages and schema text, Sentry
 * breadcrumb and JSON writing helpers, dependency-provider factories, and the scheduling of a
 * lazy-list prefetch. The helpers share no state, and each call works only on its arguments and
 * the objects they reach. Within each suspend helper the database calls run in the listed order,
 * and each one finishes before the next starts.
 */
package app.continuation

import app.checks.Preconditions
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compat.Config
import app.compat.Range
import util.AppHelpers
import app.di2.AppComponent
import app.di2.AppGraph
import app.di2.AppProviders
import app.di2.DependencyProvider
import app.di2.InstanceProvider
import app.di2.MainGraph
import inject.DoubleCheck
import inject.Provider
import app.lazylist.PrefetchTarget
import app.notifications.StatementBinder
import app.prefetch.NoPrefetch
import app.prefetch.PrefetchEvent
import app.prefetch.PrefetchHandle
import app.prefetch.PrefetchNode
import app.prefetch.PrefetchQueue
import app.prefetch.Ticket
import app.profile.AppDatabase
import app.profile.ProfileDao
import app.query.QueryDispatcher
import app.quiz2.BulkInsertTask
import app.quiz2.DatabaseCallback
import app.quiz2.Quiz
import app.quiz2.Repositories
import retrofit2.Retrofit
import app.restaurant.RestaurantRepository
import androidx.room.util.TableInfo
import app.snapshot.SnapshotApi
import sqlite.SqlDatabase
import app.trace.TraceUtil
import app.ui.ModifierChain
import app.ui3.WeightModifier
import app.units.IntervalValue
import io.sentry.ILogger
import io.sentry.SentryLevel as a5_2
import io.sentry.Breadcrumb
import io.sentry.IScope
import io.sentry.ObjectWriter
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

object CoroutineUtils {
    /**
     * Casts the DAO to AppDatabase, so it must be one. The QueryDispatcher callback runs on its
     * Room database before the ResumeDispatcher that receives the database and the items list.
     */
    @JvmStatic suspend fun runFirstSuspend(dao: ProfileDao, items: ArrayList<Any?>) {
        val database = dao as AppDatabase
        AppHelpers.runDbQueryWithContext(database.roomDatabase, QueryDispatcher(19), false, true)
        AppHelpers.runDbQueryWithContext(database.roomDatabase, ResumeDispatcher(14, database, items), false, true)
    }

    /**
     * Uses the same two-step order as runFirstSuspend, on the repository's database: the
     * DatabaseCallback runs first, then the ResumeDispatcher holding the repository and the items.
     */
    suspend fun runSecondSuspend(repository: RestaurantRepository, items: ArrayList<Any?>) {
        AppHelpers.runDbQueryWithContext(repository.database, DatabaseCallback(11), false, true)
        AppHelpers.runDbQueryWithContext(repository.database, ResumeDispatcher(28, repository, items), false, true)
    }

    /**
     * Returns a WeightModifier with weight 1.0 and its flag set to true. The guard keeps the rule
     * that a weight must be greater than zero.
     */
    @JvmStatic fun createWeightModifier(): ModifierChain {
        if (!(1.0f > 0.0f)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        return WeightModifier(1.0f, true)
    }

    /**
     * Records a Sentry breadcrumb on the given scope that carries only the message text.
     */
    fun addBreadcrumbMessage(scope: IScope, message: String) {
        val breadcrumb = Breadcrumb()
        breadcrumb.message = message
        scope.addBreadcrumb(breadcrumb)
    }

    /**
     * Returns true only for a non-null, non-empty path. A null or empty path logs at INFO level
     * and yields false.
     */
    fun isCacheDirValid(path: String?, logger: ILogger): Boolean {
        if (path != null && !path.isEmpty()) return true
        logger.log(a5_2.INFO, "No cached dir path is defined in options.")
        return false
    }

    /**
     * Statuses 1 to 3 give false and 4 or 5 give true. Any other value throws
     * NullPointerException, so callers must pass only these five.
     */
    fun isNotFinalStatus(status: Int): Boolean {
        return when (status) {
            1, 2, 3 -> false
            4, 5 -> true
            else -> throw NullPointerException()
        }
    }

    /**
     * LazyListScope.item in the form the lists call it: one item under key (null when none is
     * given) with no content type; defaults is the mask of the arguments left to their defaults.
     */
    @JvmStatic fun launchPersistedEvent(holder: LazyListScope, key: Any?, content: Any, defaults: Int) {
        // The content is a composable lambda of several arities (m1.e_2): a cast to the item's function type would
        // take the first of them, so its three-argument form is called.
        holder.item(key, null) { (content as m1.e_2).invoke(this, currentComposer, 0) }
    }

    /**
     * Integer arithmetic wraps on overflow. For example, a list hash of 10 with offset 3 and
     * factor 31 gives (10 + 3) * 31 = 403.
     */
    @JvmStatic fun hashCombine(list: List<*>, offset: Int, factor: Int): Int {
        return (list.hashCode() + offset) * factor
    }

    /**
     * Retrofit builds the implementation of the interface class passed as type, and the result is
     * returned untyped.
     */
    @JvmStatic fun getRequiredService(registry: Retrofit, name: String, type: Class<*>, resultName: String): Any {
        return registry.create(type)
    }

    /**
     * The number goes between the two strings, so 5 with "a" and "b" gives "a5b".
     */
    @JvmStatic fun concatWithInt(number: Int, prefix: String, suffix: String): String {
        return StringBuilder(prefix).append(number).append(suffix).toString()
    }

    @JvmStatic fun concatFour(first: String, second: String, third: String, fourth: String): String {
        return first + second + third + fourth
    }

    /**
     * Each TableInfo is appended through its toString, giving prefix, expected, separator and
     * found in that order.
     */
    fun concatTwoObjects(prefix: String, expected: TableInfo, separator: String, found: TableInfo): String {
        return StringBuilder(prefix).append(expected).append(separator).append(found).toString()
    }

    /**
     * Appends to the caller's builder, which keeps the new text, and returns its whole contents,
     * including anything already in it.
     */
    fun appendIntChar(builder: StringBuilder, number: Int, suffix: Char): String {
        builder.append(number).append(suffix)
        return builder.toString()
    }

    /**
     * Works like appendIntChar: the builder is changed in place and its full contents are
     * returned.
     */
    @JvmStatic fun appendThreeStrings(builder: StringBuilder, first: String, second: String, third: String): String {
        builder.append(first).append(second).append(third)
        return builder.toString()
    }

    /**
     * The Boolean is appended as "true" or "false" ahead of the suffix.
     */
    @JvmStatic fun appendBooleanAndString(builder: StringBuilder, flag: Boolean, suffix: String): String {
        builder.append(flag).append(suffix)
        return builder.toString()
    }

    @JvmStatic fun formatIntMessage(logger: qv.a_2, tag: String, prefix: String, number: Int): String {
        // The tag is set before the message is built.
        logger.i(tag)
        return StringBuilder(prefix).append(number).toString()
    }

    /**
     * A null flag is appended as the text "null".
     */
    @JvmStatic fun formatBooleanObjectMessage(logger: qv.a_2, tag: String, prefix: String, flag: Boolean?): String {
        logger.i(tag)
        return StringBuilder(prefix).append(flag).toString()
    }

    @JvmStatic fun formatBooleanMessage(logger: qv.a_2, tag: String, prefix: String, flag: Boolean): String {
        logger.i(tag)
        return StringBuilder(prefix).append(flag).toString()
    }

    /**
     * Stores the column under name, replacing any earlier entry for that name, and returns a new
     * empty set that is not linked to the map.
     */
    fun putAndCreateSet(map: LinkedHashMap<String, Any?>, name: String, column: TableInfo.Column): LinkedHashSet<Any?> {
        map.put(name, column)
        return LinkedHashSet()
    }

    /**
     * Wraps the DependencyProvider chosen by index for the component in DoubleCheck.provider.
     */
    fun createIndexedFlow(component: AppComponent, index: Int): Provider {
        return DoubleCheck.provider(DependencyProvider(component, index))
    }

    fun createCombinedFlow(component: AppComponent, mainGraph: MainGraph, appGraph: AppGraph, providers: AppProviders, index: Int): wh.d_2 {
        return wh.e_2.a(InstanceProvider(component, mainGraph, appGraph, providers, index))
    }

    /**
     * Returns quietly for null and throws ClassCastException for any non-null value.
     */
    fun requireNull(o: Any?) {
        if (o == null) return
        throw ClassCastException()
    }

    /**
     * Writes the name and then the value found under key. A key missing from the map writes a null
     * value.
     */
    @Throws(IOException::class)
    fun writeMapEntry(map: HashMap<String, Any?>, key: String, writer: ObjectWriter, name: String, logger: ILogger) {
        val entry = map[key]
        writer.name(name)
        writer.value(logger, entry)
    }

    /**
     * Works like writeMapEntry but reads from a ConcurrentHashMap, whose get rejects a null key;
     * key here is a non-null String.
     */
    @Throws(IOException::class)
    fun writeConcurrentMapEntry(map: ConcurrentHashMap<String, Any?>, key: String, writer: ObjectWriter, name: String, logger: ILogger) {
        val entry = map[key]
        writer.name(name)
        writer.value(logger, entry)
    }

    /**
     * Runs the statements in order. If the first one throws, the second is not run.
     */
    fun writeTwoStrings(database: SqlDatabase, name: String, first: String, second: String) {
        database.execSql(first)
        database.execSql(second)
    }

    fun writeThreeStrings(database: SqlDatabase, name: String, first: String, second: String, third: String) {
        database.execSql(first)
        database.execSql(second)
        database.execSql(third)
    }

    /**
     * Reads the list's layout info and hands a ticket for index to the prefetch owner. When there
     * is no owner it returns NoPrefetch.EMPTY instead.
     */
    fun schedulePrefetch(target: PrefetchTarget, index: Int): PrefetchHandle {
        val range = target.range as Range
        val snapshot = SnapshotApi.currentThreadSnapshot()
        val observer = if (snapshot != null) snapshot.readObserver else null
        // The read below is made non-observable so it does not make the caller depend on the
        // layout-info state. The finally restores the previous observer even if getValue throws.
        val nonObservable = SnapshotApi.makeCurrentNonObservable(snapshot)

        val value = try {
            range.layoutInfoState.getValue() as Config
        } finally {
            SnapshotApi.restoreNonObservable(snapshot, nonObservable, observer)
        }

        val prefetchState = range.prefetchState
        val constraints = value.constraints
        val prioritized = range.prioritized
        val callback = QueryDispatcher(index, value)
        val owner = prefetchState.owner
        if (owner != null) {
            val scope = prefetchState.scope
            val node = owner.node as PrefetchNode
            val isQueue = node is PrefetchQueue
            val ticket = Ticket(owner, index, scope, callback)
            // The layout constraints are attached to the ticket as an IntervalValue.
            ticket.constraints = IntervalValue(constraints)
            // A PrefetchQueue collects events itself: prioritized requests are queued tagged 1 and
            // the rest tagged 0. Any other node type takes the ticket through schedule.
            if (isQueue) {
                if (prioritized) {
                    val queue = node as PrefetchQueue
                    queue.requests.add(PrefetchEvent(1, ticket))
                    // Only a request that finds the flag false posts the queue to its view. Later
                    // requests just join the requests list.
                    if (!queue.scheduled) {
                        queue.scheduled = true
                        queue.view.post(queue)
                    }
                } else {
                    val queue = node as PrefetchQueue
                    queue.requests.add(PrefetchEvent(0, ticket))
                    if (!queue.scheduled) {
                        queue.scheduled = true
                        queue.view.post(queue)
                    }
                }
            } else {
                node.schedule(ticket)
            }
            // Records the scheduled index in the trace before the ticket is returned as the
            // handle.
            TraceUtil.traceValue(index, "compose:lazy:schedule_prefetch:index")
            return ticket
        }
        return NoPrefetch.EMPTY
    }

    /**
     * Maps token codes 1 to 10 to their names. Any other code gives the string "null", not a null
     * reference.
     */
    fun jsonTokenName(token: Int): String {
        return when (token) {
            1 -> "BEGIN_ARRAY"
            2 -> "END_ARRAY"
            3 -> "BEGIN_OBJECT"
            4 -> "END_OBJECT"
            5 -> "NAME"
            6 -> "STRING"
            7 -> "NUMBER"
            8 -> "BOOLEAN"
            9 -> "NULL"
            10 -> "END_DOCUMENT"
            else -> "null"
        }
    }

    /**
     * Runs three preparatory callbacks, then deletes every quiz_results row whose quiz_id is not
     * among the given quizzes, then runs the three bulk inserts.
     */
    @JvmStatic suspend fun deleteOrphanedQuizResults(repositories: Repositories, quizzes: ArrayList<Quiz>, secondBatch: ArrayList<Any?>, thirdBatch: ArrayList<Any?>) {
        AppHelpers.runDbQueryWithContext(repositories.database, DatabaseCallback(0), false, true)
        AppHelpers.runDbQueryWithContext(repositories.database, QueryDispatcher(29), false, true)

        val target = repositories
        AppHelpers.runDbQueryWithContext(target.database, QueryDispatcher(28), false, true)

        // The ids keep the order of the quizzes list and are passed with the finished SQL to
        // StatementBinder.
        val quizIds = quizzes.mapTo(ArrayList()) { it.id }

        val builder = StringBuilder()
        builder.append("DELETE FROM quiz_results WHERE quiz_id NOT IN(")
        com.bumptech.glide.c_2.d(quizIds.size, builder)
        val sql = builder.append(")").toString()

        // The delete runs before any insert, so results for the listed quizzes are kept and all
        // others are removed before new rows arrive.
        AppHelpers.runDbQueryWithContext(target.database, StatementBinder(1, sql, quizIds), false, true)
        // The batches are inserted in the order quizzes, secondBatch, thirdBatch, tagged 0, 1 and
        // 2.
        AppHelpers.runDbQueryWithContext(target.database, BulkInsertTask(target, quizzes, 0), false, true)
        AppHelpers.runDbQueryWithContext(target.database, BulkInsertTask(target, secondBatch, 1), false, true)
        AppHelpers.runDbQueryWithContext(target.database, BulkInsertTask(target, thirdBatch, 2), false, true)
    }
}
