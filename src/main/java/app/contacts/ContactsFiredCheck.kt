/*
 * Runs a suspendable check over a list of contact ids. For each id it queries the employers
 * database and collects the ids whose result count is above zero, then stores the current time in
 * contact preferences. If any ids were collected, it also completes a task and logs an analytics
 * message. invokeSuspend is a two-state machine: label 0 starts the loop, and label 1 resumes it
 * after a query has suspended. Before each query, the loop's locals are copied into fields so that
 * a resume can finish the same iteration. create binds a new instance to a scope, and invoke
 * starts it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.contacts

import analytics.AnalyticsTracker
import app.database2.DatabaseQuery
import app.di.TaskCallable
import kotlinx.coroutines.CoroutineScope
import prefs.ContactsPrefs
import app.employers.EmployersRepository
import app.storage.AppClock
import app.support.ReportingComponents
import tasks.CallableTask
import util.AppHelpers
import app.viewholder.ComponentHolder
import app.workmanager.WorkUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ContactsFiredCheck(val contactIds: List<String>, val dependencies: ReportingComponents, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {
    /**
     * Set by create and read at the top of every invokeSuspend call; its class name becomes the
     * analytics tag.
     */
    var scope: Any? = null
    /**
     * These lateinit fields carry the loop's locals across a suspension; they are written just
     * before each query and read only in branch 1.
     */
    lateinit var currentDependencies: ReportingComponents
    lateinit var iterator: Iterator<String>
    lateinit var firedContacts: MutableList<String>
    lateinit var currentId: String

    var index: Int = 0
    /**
     * 0 means first run and 1 means resuming after a suspended query; any other value throws.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val scope = this.scope as CoroutineScope?
        val suspended: Any = COROUTINE_SUSPENDED
        val index: Int
        val iterator: Iterator<String>
        val step: ReportingComponents
        val firedContacts: MutableList<String>
        when(this.label) {
            0 -> {
                // On the first run the result is the Unit passed by invoke; a failure passed in
                // would be rethrown here.
                result.getOrThrow()
                firedContacts = ArrayList()
                iterator = contactIds.iterator()
                index = 0
                step = dependencies
            }
            1 -> {
                index = this.index
                val id: String = this.currentId
                iterator = this.iterator
                step = this.currentDependencies
                firedContacts = this.firedContacts
                result.getOrThrow()
                // A resumed result is the count from the query that suspended, so a count of 2
                // marks the saved id as collected and 0 skips it.
                if ((result.getOrThrow() as Number).toInt() > 0) {
                    firedContacts.add(id)
                }
            }
            else -> throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
        }
        // After a resume, the same iterator continues from the next id rather than starting over.
        while (iterator.hasNext()) {
            val id: String = iterator.next()
            val repository = step.storage as EmployersRepository
            this.scope = scope
            this.firedContacts = firedContacts
            this.currentDependencies = step
            this.iterator = iterator
            this.currentId = id
            this.index = index
            // The label is set before the call so that a resume goes to branch 1 with the fields
            // above already saved.
            this.label = 1
            // The query runs with this object as its continuation, so a suspension resumes here at
            // label 1.
            val count: Any? = suspend {
                AppHelpers.runDbQueryWithContext(repository.database, DatabaseQuery(id, 23), false, true)
            }.startCoroutineUninterceptedOrReturn(this)
            // On suspension the marker is returned and this loop exits; the caller later resumes
            // invokeSuspend with the count.
            if (count === suspended) {
                return suspended
            }
            if ((count as Number).toInt() > 0) {
                firedContacts.add(id)
            }
        }
        // The timestamp is written even when no id was collected or the list is empty.
        val prefs: ContactsPrefs = dependencies.state as ContactsPrefs
        val nowMs: Long = (dependencies.cache as AppClock).currentTimeMillis()
        val editor: android.content.SharedPreferences.Editor = prefs.prefs.edit()
        editor.putLong("ru.zalvevel.prefs_storage.CONTACTS_FIRED_LAST_CHECKED", nowMs)
        editor.apply()
        if (!firedContacts.isEmpty()) {
            val holder = dependencies.primaryDependency as ComponentHolder
            CallableTask(2, TaskCallable(16, holder)).complete()
            // For 2 of 5 ids collected, the message reads like deleted=2:5 followed by the list of
            // collected ids.
            AnalyticsTracker.log(
                dependencies.executor as AnalyticsTracker,
                StringBuilder().apply {
                    append("deleted=")
                    append(firedContacts.size)
                    append(":")
                    append(contactIds.size)
                    append(" ")
                    append(firedContacts)
                }.toString(),
                scope!!.javaClass.simpleName,
                4
            )
        }
        return Unit
    }

    /**
     * Each invocation gets its own instance, so the saved loop state is not shared between runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val check = ContactsFiredCheck(
            contactIds = contactIds,
            dependencies = dependencies,
            completion = completion as Continuation<Any?>
        )
        check.scope = value
        return check as Continuation<Unit>
    }

    /**
     * Starts a fresh instance with a success result so that branch 0 runs.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as ContactsFiredCheck).invokeSuspend(Result.success(Unit))

}
