/*
 * Runs many unrelated coroutine bodies through one SuspendLambda class, with the body picked by id
 * and the object it works on held in target. A caller builds a template instance; invoke(p1, p2)
 * asks create for a fresh copy bound to the completion p2 and starts it with
 * invokeSuspend(Result.success(Unit)), so the template can be invoked again. Each body is a state
 * machine over label: it stores a step number in label just before a suspending call and returns
 * COROUTINE_SUSPENDED if that call suspends. On resume, invokeSuspend re-enters the same branch
 * and continues after that call. Many bodies load or write data through DAOs, APIs or helpers,
 * hand results to fields of the target, and send failures to handleError or Timber. The
 * suppressions let the code reach internal coroutine members and cast without checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.coroutines

import zenvonia.GroupsViewModel
import app.animation.FlowCollectorLambda
import app.records.DaoOperation as PassQueryLambda
import app.foodrecord.ui.RecordReviewsViewModel
import app.data.dao.DaoDispatcher as GroupsQueryLambda
import app.gym.DaoAction as MeetingQueryLambda
import app.applications.VisitorsLambda
import app.tasks.ChangePhoneFocusListener as FocusChangeLambda
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.j5_2
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import jalravio.CarsHistoryViewModel
import app.model.CarAndApplicationQuery
import events.EventRecordsSuspendLambda as LoadLambda
import ui.editvisitor.EditVisitorViewModel
import app.contacts.EmployersViewModel
import app.contacts.EmployersUpdater
import applications.newcar.NewCarViewModel
import app.model.JalraVioCar
import app.disease.ActionViewModel
import app.filter.ItemClickListener as ItemClickLambda
import app.filter.ContactsAdapter as SuggestionAdapter
import visitors.VisitorsViewModel
import meeting.MeetingMappersKt as RecordItems
import app.meeting.group.GroupViewModel
import ru.zalvevel.slp.helper.OneShotValue
import compensation.RefreshViewModel
import ru.zalvevel.slp.network.LoadState
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.util.concurrent.CancellationException
import app.applications2.ApplicationsViewModel as VisitorsTimerViewModel
import app.education.catalog.EducationCatalogViewModel as EducationViewModel
import app.meeting2.RecordViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import greetingcard.viewmodel.StatusViewModel
import app.database2.LambdaDispatcher as DaoActionLambda
import app.database2.DatabaseQuery as DaoQueryLambda
import ru.zalvevel.corpapp.LockActivity
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApiDefaults
import ru.zalvevel.corpapp.core.network.api.sima_team.Curriculum
import ru.zalvevel.corpapp.core.network.api.sima_team.EducationGroup
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApiDefaults
import ru.zalvevel.corpapp.feature.job_promotions.send_promotion.SendPromotionFragment
import ru.zalvevel.corpapp.feature.meeting.create_record.CreateMeetingRecordActivity
import ru.zalvevel.slp.helper.ContentEvent as MessageEvent
import ru.zalvevel.slp.helper.EmptyEvent as SignalEvent
import app.model.JalraVio
import app.model.PassRecord
import app.model.FileData as PassVisitor
import app.employers.Employee
import support4.AnimationLambda
import timber.log.Timber

/**
 * Coroutine body shared by several suspend lambdas; [id] selects the body to run
 * and [target] holds the object that body works on.
 */
class SuspendingTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed for the life of an instance and read by both create and invokeSuspend, so a copy made
     * by create runs the same body. An id with no case of its own in create is built as id 29.
     */
    val id: Int
    /**
     * The receiver of the chosen body, cast to the expected type in create and again in
     * invokeSuspend. For id 4 it instead holds the CoroutineScope passed to invoke, and body 4
     * writes it back before each suspension so the resumed step reads the same scope.
     */
    var target: Any? = null
    /**
     * Resume point of the state machine: 0 on a fresh copy, then the number of the step to
     * continue after. A body that meets a label it never sets throws IllegalStateException instead
     * of guessing where to continue.
     */
    var label: Int = 0

    /**
     * Builds an id 4 instance. create calls it with arity 2 and then sets target to the receiver,
     * so target is null until create has run.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        id = 4
    }

    /**
     * Builds an id 16 instance with arity 2. create calls it again with the current label, which
     * copies the index into the fresh instance that actually runs.
     */
    constructor(state: h0.r_2, index: Int, completion: Continuation<Any?>?) : super(2, completion) {
        id = 16
        target = state
        // the scroll index is carried in the label field
        label = index
    }

    /**
     * Used for every id except 4 and 16. The arity is fixed at 2 to match the two arguments of
     * invoke.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        this.id = id
        this.target = target
    }

    /**
     * Body for id 27: one suspending call, session.a(this), and then Unit. On first entry it
     * returns COROUTINE_SUSPENDED if that call suspends, and the resume arrives with label 1.
     */
    private fun runSessionTask(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Rethrows a failure of session.a so that it reaches the completion. A success value
            // is ignored.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val session = target as k6.g_2
            // Set before the call so that, if it suspends, the next invokeSuspend takes the label
            // 1 branch instead of calling a second time.
            label = 1
            if (session.a(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Body for id 28. It has the same two-step shape as runSessionTask but awaits holder.f(this)
     * on a k6.p0_2 target.
     */
    private fun runHolderTask(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val holder = target as k6.p0_2
            label = 1
            if (holder.f(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * p1 is the receiver and p2 the completion continuation. The work always runs on a copy from
     * create and never on this instance, so the template's label stays 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            2 -> {
                val scope = p1 as CoroutineScope
                (create(scope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(Result.success(Unit))
                // Body 2 ends only by suspending (its loop breaks when a call suspends) or by
                // throwing, so this constant equals what its first step would return.
                return COROUTINE_SUSPENDED
            }
            16 -> {
                // The receiver here is a Compose ScrollScope rather than a CoroutineScope. create
                // ignores it for id 16 and reuses target and label.
                val scrollScope = p1 as androidx.compose.foundation.gestures.ScrollScope
                val task = create(scrollScope, p2 as Continuation<*>) as SuspendingTask
                task.invokeSuspend(Result.success(Unit))
                // Body 16 has no suspension point and finishes inside the call above, so Unit is
                // its result.
                return Unit
            }
            else -> {
                val scope = p1 as CoroutineScope
                // Returns the first step's outcome as it is: the body's value when it finished
                // without suspending, or COROUTINE_SUSPENDED while it waits. A thrown exception
                // propagates to the caller.
                return (create(scope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Makes the instance that runs: same id and target, label 0, and the given completion. value
     * is the receiver from invoke, and only id 4 keeps it. Each cast checks that target has the
     * type its body expects, so a wrong target throws ClassCastException here, before any step
     * runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val task = when (id) {
            0 -> SuspendingTask(target as t0_2, continuation, 0)
            1 -> SuspendingTask(target as a1_2, continuation, 1)
            2 -> SuspendingTask(target as u1_2, continuation, 2)
            3 -> SuspendingTask(target as RecordReviewsViewModel, continuation, 3)
            4 -> {
                // Id 4 takes its scope from the receiver rather than from target, so one template
                // can loop over whatever scope it is invoked with.
                val started = SuspendingTask(2, continuation)
                started.target = value
                started
            }
            5 -> SuspendingTask(target as c0.c1_2, continuation, 5)
            6 -> SuspendingTask(target as CarsHistoryViewModel, continuation, 6)
            7 -> SuspendingTask(target as EditVisitorViewModel, continuation, 7)
            8 -> SuspendingTask(target as EmployersUpdater, continuation, 8)
            9 -> SuspendingTask(target as EmployersViewModel, continuation, 9)
            10 -> SuspendingTask(target as NewCarViewModel, continuation, 10)
            11 -> SuspendingTask(target as ActionViewModel, continuation, 11)
            12 -> SuspendingTask(target as SendPromotionFragment, continuation, 12)
            13 -> SuspendingTask(target as f6.a_2, continuation, 13)
            14 -> SuspendingTask(target as VisitorsViewModel, continuation, 14)
            15 -> SuspendingTask(target as CreateMeetingRecordActivity, continuation, 15)
            // Passes label, which for id 16 holds the scroll index, so the copy scrolls to the
            // same index.
            16 -> SuspendingTask(target as h0.r_2, label, continuation)
            17 -> SuspendingTask(target as GroupViewModel, continuation, 17)
            18 -> SuspendingTask(target as RefreshViewModel, continuation, 18)
            19 -> SuspendingTask(target as io.sentry.internal.debugmeta.c_2, continuation, 19)
            20 -> SuspendingTask(target as i3.c_2, continuation, 20)
            21 -> SuspendingTask(target as LockActivity, continuation, 21)
            22 -> SuspendingTask(target as GroupsViewModel, continuation, 22)
            23 -> SuspendingTask(target as VisitorsTimerViewModel, continuation, 23)
            24 -> SuspendingTask(target as EducationViewModel, continuation, 24)
            25 -> SuspendingTask(target as RecordViewModel, continuation, 25)
            26 -> SuspendingTask(target as RecordViewModel, continuation, 26)
            27 -> SuspendingTask(target as k6.g_2, continuation, 27)
            28 -> SuspendingTask(target as k6.p0_2, continuation, 28)
            else -> SuspendingTask(target as StatusViewModel, continuation, 29)
        }
        return task as Continuation<Unit>
    }

    /**
     * Runs the next step of the body chosen by id, using label to tell a first entry from a
     * resume. It returns COROUTINE_SUSPENDED while waiting. Otherwise it returns the awaited value
     * for bodies 5 and 13, and Unit when any other body finishes.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (id) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    // Three new lj.v_2 values are made on every first entry. They are handed,
                    // together with the owner, to the r0_2 collector built below.
                    val first = lj.v_2()
                    val second = lj.v_2()
                    val third = lj.v_2()
                    val owner = target as t0_2
                    val flow = owner.o.interactions
                    val collector = r0_2(first, second, third, owner, 0)
                    label = 1
                    // Hands the owner's interactions source and the collector to zj.l0_2.k, with
                    // this task as its continuation.
                    zj.l0_2.k(flow, collector, this)
                    // Returned whatever zj.l0_2.k gave back, so on first entry this branch never
                    // finishes. It returns Unit only when resumed at label 1.
                    COROUTINE_SUSPENDED
                }
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val owner = target as a1_2
                    label = 1
                    // One suspending call, com.bumptech.glide.c_2.f, with the owner, null and this
                    // continuation. Label 1 resumes after it.
                    if (com.bumptech.glide.c_2.f(owner, null, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            2 -> {
                val owner = target as u1_2
                // Endless loop over two owner fields, re-read on each pass. When owner.t is set,
                // it awaits a call built from a0_2(2) (label 2) and then calls d() on owner.t.
                // When owner.y is set, it awaits channel.g (label 1). Trace: a first entry with y
                // set suspends on g at label 1; that resume enters the loop and, if t is set,
                // suspends at label 2; that resume calls t.d() and then waits on y again.
                if (label == 1) {
                    result.getOrThrow()
                } else {
                    if (label != 0) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        // Re-read after the wait, so a value cleared during the suspension is
                        // skipped by the null check.
                        val job = owner.t
                        if (job != null) {
                            (job as h2_2).d()
                        }
                    } else {
                        result.getOrThrow()
                    }
                    val channel = owner.y
                    if (channel != null) {
                        label = 1
                        if (channel.g(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // runs until the coroutine is cancelled
                while (true) {
                    if (owner.t != null) {
                        val frame = a0_2(2)
                        label = 2
                        if (e1.u_2.s(context).a(e1.y0(frame, 0), this) === COROUTINE_SUSPENDED) {
                            // The loop is left only on suspension, so the branch returns
                            // COROUTINE_SUSPENDED. The matching resume re-enters through label 1
                            // or 2 above.
                            break
                        }
                        val job = owner.t
                        if (job != null) {
                            (job as h2_2).d()
                        }
                    }
                    val channel = owner.y
                    if (channel != null) {
                        label = 1
                        if (channel.g(this) === COROUTINE_SUSPENDED) {
                            break
                        }
                    }
                }
                COROUTINE_SUSPENDED
            }
            3 -> {
                val viewModel = target as RecordReviewsViewModel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Looks up the FOOD review of the current record, with recordId turned into a
                    // string for the DAO.
                    val reviews = viewModel.reviewsDao.observeReview(viewModel.recordId.toString(), ReviewTarget.FOOD)
                    val collector = FlowCollectorLambda(2, viewModel)
                    label = 1
                    // startCoroutineUninterceptedOrReturn runs the collect in the current call
                    // stack with this task as its completion. When collection ends, the task
                    // resumes at label 1 and returns Unit.
                    if (suspend { reviews.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            4 -> {
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the scope is read back from target, where the loop stored it
                    // before suspending.
                    scope = target as CoroutineScope
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    scope = target as CoroutineScope
                }
                var outcome: Any? = Unit
                // Loops while wj.a0_2.u reports true for the scope's context, awaiting one call
                // per pass. A pass whose call finishes without suspending goes straight to the
                // next check.
                while (wj.a0_2.u(scope.coroutineContext)) {
                    val frame = a0_2(2)
                    target = scope
                    label = 1
                    if (e1.u_2.s(context).a(frame, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                        break
                    }
                }
                // Unit once the loop condition turns false, or COROUTINE_SUSPENDED when a pass is
                // waiting.
                outcome
            }
            5 -> {
                // Starts as the suspension marker so that, when the call below suspends, the
                // branch returns COROUTINE_SUSPENDED without a separate check.
                var outcome: Any? = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val channel = (target as c0.c1_2).f as yj.e_2
                    label = 1
                    // Awaits wj.a0_2.j over a d_2 built from the owner's f field. The value it
                    // returns, now or on the label 1 resume, is the body's result.
                    val value = wj.a0_2.j(d_2(channel, null, 17), this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                outcome
            }
            6 -> {
                val viewModel = target as CarsHistoryViewModel
                // Gathers any failure into error, whether from the resumed result or from starting
                // the query, so it can be filtered and logged below instead of escaping. The
                // getOrThrow on first entry stays outside the try.
                val error: Throwable = if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                        return Unit
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        val dao = viewModel.applicationsDao
                        // Builds the cars source from the DAO's database, the table name
                        // patrushi_pass_cars and a CarAndApplicationQuery. This source is what
                        // gets collected below.
                        val cars = ul.g_2.k(dao.database, arrayOf("patrushi_pass_cars"), CarAndApplicationQuery(dao, 0))
                        label = 1
                        // Each emitted list of visible cars is posted to carsLiveData.
                        if (suspend { cars.collect { list -> viewModel.carsLiveData.j(list) } }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // Reached when collection ended without suspending.
                        return Unit
                    } catch (e: Throwable) {
                        e
                    }
                }
                // A CancellationException ends the body silently. Any other failure is logged with
                // Timber and the body still returns Unit, so the error never reaches the
                // completion.
                if (error !is CancellationException) {
                    Timber.d(error)
                }
                Unit
            }
            7 -> {
                // The caller (EditVisitorClickListener) saves the edited visitor into the active pass.
                val viewModel = target as EditVisitorViewModel
                // passType is read once and used both as the record's type and to decide whether a
                // car is attached.
                val passType = viewModel.visitorType
                val dao = viewModel.applicationsDao
                val passValue: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // A failed insert is rethrown here, so navigateBack is not touched.
                        result.getOrThrow()
                        q8.j_2.F(viewModel.navigateBack)
                        return Unit
                    }
                    // On resume at label 1 this is the active pass; if getActivePass failed,
                    // getOrThrow rethrows its failure instead.
                    passValue = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    label = 1
                    // Label 1 resumes here with the active pass. Label 2 resumes after the insert
                    // and only fires navigateBack.
                    passValue = dao.getActivePass(this)
                    if (passValue === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val pass = passValue as JalraVio?
                if (pass == null) {
                    // Thrown outside any try, so a missing active pass ends the coroutine with
                    // this exception and nothing is written.
                    throw IllegalStateException("pass==null")
                }
                // A missing visitorId (a new visitor) becomes 0. The name, birthdate and type must
                // already hold values, or the !! throws.
                val requestId = viewModel.visitorId ?: 0
                val purpose = viewModel.visitorName.value!!
                val date = viewModel.birthdate.value!!
                val type = passType.value!!
                // The record's creation time is taken when this step runs.
                val now = LocalDateTime.now()
                val passId = pass.id
                var carId: Int? = null
                // Ordinals 0 and 1 attach the selected car's id when a car is selected. Ordinal 2
                // leaves carId null, and any other ordinal throws NoWhenBranchMatchedException.
                // Example: ordinal 1 with a selected car of id 5 gives carId 5; ordinal 2 gives
                // null.
                val ordinal = passType.value!!.ordinal
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                } else {
                    val car = viewModel.selectedCar.value
                    if (car != null) {
                        carId = car.id
                    }
                }
                // Arguments in constructor order: visitor id, name, birthdate, type, creation
                // time, active pass id and optional car id.
                val request = PassRecord(requestId, purpose, date, type, now, passId, carId)
                label = 2
                // Runs DaoActionLambda(8, dao, request) through ul.d_2.t on the DAO's database.
                // Label 2 is set first so that a suspended write resumes above instead of reading
                // the pass again.
                if (ul.d_2.t(this, dao.database, DaoActionLambda(8, dao, request), false, true) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                // navigateBack fires only after the insert has completed.
                q8.j_2.F(viewModel.navigateBack)
                Unit
            }
            8 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Reads the updater field off the EmployersUpdater target and awaits its c
                    // call. Label 1 resumes after it.
                    val updater = (target as EmployersUpdater).updater
                    label = 1
                    if (updater.c(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            9 -> {
                val viewModel = target as EmployersViewModel
                // Every failure except one from the first getOrThrow ends up in error,
                // CancellationException included, and leads to the log and the message below.
                val error: Throwable = if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                        return Unit
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        val updater = viewModel.errorHandler
                        label = 1
                        // syncFiredContacts runs on the object held in errorHandler. It is started
                        // in this call stack with this task as completion.
                        if (suspend { updater.syncFiredContacts() }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    } catch (e: Throwable) {
                        e
                    }
                }
                Timber.d(error)
                val messages = viewModel.messageLiveData
                // The employee_check_fired_error text is fetched through b4_2.C().a and wrapped in
                // a MessageEvent for messageLiveData. The body then returns Unit, so the
                // completion sees no error.
                val text = b4_2.C().a(R.string.employee_check_fired_error)
                messages.j(MessageEvent(text))
                Unit
            }
            10 -> {
                val viewModel = target as NewCarViewModel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Number, brand and model are read when this step runs. The JalraVioCar
                    // constructor takes them in the order brand, model, number.
                    val number = viewModel.number
                    val brand = viewModel.brand
                    val model = viewModel.model
                    val now = LocalDateTime.now()
                    // Id 0 is passed for the new car. saving fires only after the write
                    // through ul.d_2.t returns.
                    val car = JalraVioCar(0, brand, model, number, false, now)
                    val dao = viewModel.applicationsDao
                    label = 1
                    // DaoActionLambda(9, dao, car) runs through ul.d_2.t. A failed write is
                    // rethrown on resume, so saving is never passed to q8.j_2.F.
                    if (ul.d_2.t(this, dao.database, DaoActionLambda(9, dao, car), false, true) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                q8.j_2.F(viewModel.saving)
                Unit
            }
            11 -> {
                val viewModel = target as ActionViewModel
                val loading = viewModel.loading
                // One error variable carries a failure from the run, from its resume or from
                // doneEvent to handleError, so loading is reset in every outcome.
                var error: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        // Passes true to loading before the component runs. Every exit path below
                        // passes false again.
                        loading.j(true)
                        val component = viewModel.component
                        label = 1
                        // Awaits viewModel.component.run. Label 1 resumes after it, and a failure
                        // there is caught into error.
                        if (component.run(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // doneEvent gets a new SignalEvent only when the run succeeded.
                if (error == null) {
                    try {
                        viewModel.doneEvent.j(SignalEvent())
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                val failure = error
                if (failure != null) {
                    // If handleError itself throws, loading is reset first and the exception is
                    // rethrown to the completion.
                    try {
                        viewModel.handleError(failure, true, true)
                    } catch (e: Throwable) {
                        loading.j(false)
                        throw e
                    }
                }
                loading.j(false)
                Unit
            }
            12 -> {
                val fragment = target as SendPromotionFragment
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val loadSuggestions = LoadLambda(fragment, null, 1)
                    label = 1
                    // LoadLambda loads the phone contacts into fragment.contacts on the IO
                    // dispatcher. The input below is touched only after that call returns.
                    if (wj.a0_2.I(Dispatchers.IO, loadSuggestions, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A null or empty contact list leaves the input without an adapter or listeners.
                val suggestions = fragment.contacts as Collection<*>?
                if (suggestions != null && !suggestions.isEmpty()) {
                    // binding!! throws if the fragment's binding is gone when the contacts arrive.
                    val binding = fragment.binding!!
                    val input = binding.incomingCallStorage as MaterialAutoCompleteTextView
                    val viewContext = fragment.requireContext()
                    val items = fragment.contacts!!
                    // The adapter is built over fragment.contacts and shared with the item click
                    // listener, which also receives the binding.
                    val adapter = SuggestionAdapter(viewContext, items)
                    input.setAdapter(adapter)
                    input.onFocusChangeListener = FocusChangeLambda(2, binding)
                    input.onItemClickListener = ItemClickLambda(0, adapter, binding)
                }
                Unit
            }
            13 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val source = (target as f6.a_2).a
                    label = 1
                    // Awaits o on the target's a field. Its value, returned now or after the label
                    // 1 resume, is the body's result.
                    val value = source.o(this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                outcome
            }
            14 -> {
                val viewModel = target as VisitorsViewModel
                val dao = viewModel.applicationsDao
                // Labels 0 and 1 share the path that reads the active pass. Label 2 is the resume
                // after collection started, where only the final outcome is checked.
                val error: Throwable = if (label != 0 && label != 1) {
                    if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                        return Unit
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    val passValue: Any?
                    if (label != 0) {
                        passValue = result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        label = 1
                        passValue = dao.getActivePass(this)
                        if (passValue === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    val pass = passValue as JalraVio?
                    if (pass == null) {
                        // Thrown outside the try, so a missing active pass escapes to the
                        // completion instead of being logged.
                        throw IllegalStateException()
                    }
                    val passId = pass.id
                    try {
                        // Source over the patrushi_pass_visitors table for this pass id, built
                        // with PassQueryLambda(passId, dao, 7).
                        val visitors = ul.g_2.k(dao.database, arrayOf("patrushi_pass_visitors"), PassQueryLambda(passId, dao, 7))
                        val onError = VisitorsLambda(viewModel, null, 1)
                        val collector = FlowCollectorLambda(8, viewModel)
                        label = 2
                        // Errors raised inside the source are handed to VisitorsLambda through
                        // catch. FlowCollectorLambda(8, viewModel) receives each value, and label
                        // 2 resumes after collection.
                        val value = zj.l0_2.k((visitors as kotlinx.coroutines.flow.Flow<Any?>).catch(onError), collector, this)
                        // Turns any non-suspended result into Unit, so the branch returns Unit
                        // when collection finished without suspending.
                        if ((if (value !== COROUTINE_SUSPENDED) Unit else value) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    } catch (e: Throwable) {
                        e
                    }
                }
                if (error !is CancellationException) {
                    Timber.d(error)
                }
                Unit
            }
            15 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val updater = (target as CreateMeetingRecordActivity).employersUpdater
                    // updateEmployers returns a value that j5_2.c awaits. Label 1 resumes after it
                    // and rethrows any failure.
                    val completable = updater.updateEmployers()
                    label = 1
                    if (j5_2.c(completable, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            16 -> {
                // Not a state machine: label holds the scroll index, and this body runs once
                // without suspending.
                result.getOrThrow()
                val state = target as h0.r_2
                val index = label
                val position = state.e
                // The prefetch is reset only when the pair read through position.b and position.c
                // differs from (index, 0). Example: index 3 with the pair already (3, 0) keeps it,
                // while a pair of (2, 0) or (3, 4) resets it.
                if ((position.b as e1.h1_2).h() != index || (position.c as e1.h1_2).h() != 0) {
                    val prefetch = state.n
                    prefetch.c()
                    prefetch.b = null
                }
                // position.w is then called with (index, 0) and position.d cleared, whether or not
                // the prefetch was reset.
                position.w(index, 0)
                position.d = null
                val remeasurement = state.k
                if (remeasurement != null) {
                    remeasurement.forceRemeasure()
                }
                Unit
            }
            17 -> {
                // The caller (GroupActionTask) deletes the group: recordId is the group's id.
                val viewModel = target as GroupViewModel
                val dao = viewModel.meetingDao
                val recordId = viewModel.groupId
                val loading = viewModel.loadingState
                // One error variable carries a failure past all later stages straight to
                // handleError.
                var error: Throwable? = null
                // next step to run: 1 and 2 update the local database, 3 reports success
                var stage = 0
                if (label == 0) {
                    result.getOrThrow()
                    // loading is set true before the API call. Every path below passes false
                    // again, even when handleError throws.
                    loading.j(true)
                    try {
                        val api = viewModel.meetingApi
                        // A null groupId throws NullPointerException here, which is caught and
                        // reported like a failed call.
                        val id: Long = recordId!!
                        label = 1
                        // The group call's path as MeetingApi names it (its default "groups/").
                        if (MeetingApiDefaults.`deleteGroup$default`(api, "groups/", id, this, 0, null) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        stage = 1
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    // Labels 1 to 3 each mark a finished call, and setting stage to the label
                    // continues the chain right after the call that suspended. Example: a resume
                    // at label 2 means the first local query finished, so only the
                    // MeetingQueryLambda(11, id) query remains before the success report.
                    if (label != 1 && label != 2 && label != 3) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                        stage = label
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                if (error == null && stage == 1) {
                    try {
                        val id: Long = recordId!!
                        label = 2
                        // MeetingQueryLambda(9, id) runs through ul.d_2.t on the meeting database.
                        // Label 2 resumes after it.
                        val value = ul.d_2.t(this, dao.database, MeetingQueryLambda(9, id), false, true)
                        if ((if (value !== COROUTINE_SUSPENDED) Unit else value) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        stage = 2
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                if (error == null && stage == 2) {
                    try {
                        val id: Long = recordId!!
                        label = 3
                        // MeetingQueryLambda(11, id) follows, with label 3.
                        val value = ul.d_2.t(this, dao.database, MeetingQueryLambda(11, id), false, true)
                        if ((if (value !== COROUTINE_SUSPENDED) Unit else value) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        stage = 3
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // Reached with stage 3 on success. The meeting_action_done text goes to alertState
                // as a OneShotValue, and navigationData is handed to q8.j_2.F.
                if (error == null) {
                    try {
                        val text = b4_2.C().a(R.string.meeting_action_done)
                        viewModel.alertState.j(OneShotValue(text))
                        q8.j_2.F(viewModel.navigationData)
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                val failure = error
                if (failure != null) {
                    try {
                        // handleError gets the first failure from any stage. If it throws, loading
                        // is reset before the exception is rethrown.
                        viewModel.handleError(failure, true, true)
                    } catch (e: Throwable) {
                        loading.j(false)
                        throw e
                    }
                }
                loading.j(false)
                Unit
            }
            18 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val viewModel = target as RefreshViewModel
                    label = 1
                    // RefreshViewModel.refresh is called with the view model as its first argument
                    // and awaited. Label 1 resumes after it.
                    if (RefreshViewModel.refresh(viewModel, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            19 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val animatable = (target as io.sentry.internal.debugmeta.c_2).c as y.j_2
                    val targetValue = 0.0f
                    val spring = y.d_2.j(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    // Awaits y.d_2.d on the target's c field with target value 0, the spec from
                    // y.d_2.j and AnimationLambda(28). Label 1 resumes after it.
                    if (y.d_2.d(animatable, targetValue, spring, AnimationLambda(28), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            20 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val owner = target as i3.c_2
                    label = 1
                    // Awaits a on the i3.c_2 target. Label 1 resumes after it and rethrows any
                    // failure.
                    if (owner.a(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            21 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val logoutHelper = (target as LockActivity).pendingWork
                    label = 1
                    // Awaits logout on the activity's pendingWork, started in this call stack with
                    // this task as completion.
                    if (suspend { logoutHelper.logout() }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            22 -> {
                val viewModel = target as GroupsViewModel
                val error: Throwable = if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                        return Unit
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        // Source over the meeting_groups table, built with GroupsQueryLambda(17).
                        val groups = ul.g_2.k(viewModel.meetingDao.database, arrayOf("meeting_groups"), GroupsQueryLambda(17))
                        label = 1
                        // Each emitted list of groups, ordered by name, gets its member counts and
                        // is posted to groups.
                        if (suspend { groups.collect(app.animation.ListCollector(10, viewModel)) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    } catch (e: Throwable) {
                        e
                    }
                }
                // As in body 6, cancellation ends silently and other failures are only logged.
                if (error !is CancellationException) {
                    Timber.d(error)
                }
                Unit
            }
            23 -> {
                val viewModel = target as VisitorsTimerViewModel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // now comes from the view model's date wrapper, while the offset comes from
                    // OffsetDateTime.now(), so the record time is converted with the device's
                    // current offset. Example: a record at 10:00 with now at 10:05 gives 600000
                    // ms. With now at 10:20 the difference is negative, and max turns it into 0,
                    // so the step runs at once.
                    val now = viewModel.mCurrentDateWrapper.currentTimeMillis()
                    // detailsLiveData must hold an Application2. A null value throws before any
                    // wait starts.
                    val record = viewModel.detailsLiveData.d()!! as app.model.Application2
                    // wait until 15 minutes after the record's start time
                    val delayMillis = max(
                        0L,
                        record.date.plusMinutes(15).toInstant(OffsetDateTime.now().offset).toEpochMilli() - now
                    )
                    label = 1
                    // Awaits wj.a0_2.k with the computed milliseconds. Label 1 resumes after it.
                    if (wj.a0_2.k(delayMillis, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val visitors = viewModel.pendingItemsLiveData
                val list = visitors.d() as List<*>?
                var filtered: ArrayList<Any?>? = null
                if (list != null) {
                    val kept = ArrayList<Any?>()
                    filtered = kept
                    for (item in list) {
                        // Keeps only visitors with a non-empty name. Example: names "x" and ""
                        // leave one item.
                        if ((item as PassVisitor).name.length > 0) {
                            kept.add(item)
                        }
                    }
                }
                // The filtered copy replaces the list in pendingItemsLiveData through j.
                visitors.j(filtered)
                Unit
            }
            24 -> {
                val viewModel = target as EducationViewModel
                // curriculumId and groupId are read once, and their value fields pick which
                // endpoint runs.
                val curriculumArgs = viewModel.curriculumId
                val groupArgs = viewModel.groupId
                val loading = viewModel.loadingState
                // One empty list serves as the fallback for missing curriculums or courses and as
                // the catalog given to catalogItems on failure.
                val empty = emptyList<Any?>()
                var error: Throwable? = null
                var value: Any? = null
                // 1: education group loaded, 2: curriculum loaded, 3: group list loaded
                var stage = 0
                if (label == 0) {
                    result.getOrThrow()
                    loading.j(true)
                    try {
                        // A group id wins over a curriculum id. With neither set, the root groups
                        // are loaded.
                        if (groupArgs?.value != null) {
                            val api = viewModel.simaTeamApi
                            val groupId: Int? = groupArgs?.value
                            val id: Int = groupId!!
                            label = 1
                            value = SimaTeamApiDefaults.getEducationGroup(api, id, null, this, 2, null)
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            stage = 1
                        } else if (curriculumArgs?.value != null) {
                            val api = viewModel.simaTeamApi
                            val curriculumId: Int? = curriculumArgs?.value
                            val id: Int = curriculumId!!
                            label = 2
                            value = SimaTeamApiDefaults.getEducationCurriculum(api, id, null, this, 2, null)
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            stage = 2
                        } else {
                            val api = viewModel.simaTeamApi
                            label = 3
                            value = SimaTeamApiDefaults.getEducationRootGroups(api, null, this, 1, null)
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            stage = 3
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    if (label != 1 && label != 2 && label != 3) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        value = result.getOrThrow()
                        // Resumes with the loaded value and reuses the label as the stage, so the
                        // publishing step below treats a resumed load exactly like one that
                        // finished without suspending.
                        stage = label
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                if (error == null) {
                    try {
                        // Each stage fills different arguments of publishCatalogItems. Stage 1
                        // passes the group's curriculums and courses (empty when null), stage 2
                        // the curriculum's courses, and stage 3 the list of root groups.
                        when (stage) {
                            1 -> {
                                val group = value as EducationGroup
                                val curriculums = group.curriculums
                                val list = curriculums ?: empty
                                val courses = group.courses
                                EducationViewModel.publishCatalogItems(viewModel, null, list, courses ?: empty, 1)
                            }
                            2 -> EducationViewModel.publishCatalogItems(viewModel, null, null, (value as Curriculum).courses, 3)
                            else -> EducationViewModel.publishCatalogItems(viewModel, value as List<*>?, null, null, 6)
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                if (error == null) {
                    try {
                        // On success loading is reset and the body returns here. The code below
                        // runs only after a failure.
                        loading.j(false)
                        return Unit
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                val failure = error
                if (failure != null) {
                    // On failure loading is reset, catalogItems is given the empty list and
                    // handleError reports the error.
                    loading.j(false)
                    viewModel.catalogItems.j(empty)
                    viewModel.handleError(failure, true, true)
                }
                Unit
            }
            26 -> {
                val viewModel = target as RecordViewModel
                var value: Any? = null
                var error: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        value = result.getOrThrow()
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        val dao = viewModel.employeeDao
                        // The user id must hold a value. The !! failure is caught and logged like a
                        // query failure.
                        val key = viewModel.userStorage.userId!!
                        label = 1
                        // DaoQueryLambda(19, key, dao) runs through ul.d_2.t on the employee
                        // database with flags true and false. Its value is read below as an
                        // Employee or null.
                        value = ul.d_2.t(this, dao.database, DaoQueryLambda(19, key, dao), true, false)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                if (error == null) {
                    try {
                        // A null employee leaves selectedParticipants unchanged.
                        val record = value as Employee?
                        if (record != null) {
                            // The employee is turned into a participant through
                            // employeeToParticipant(record, true) and passed to ed.b_2.Q, and that
                            // result replaces selectedParticipants.
                            viewModel.selectedParticipants.j(ed.b_2.Q(RecordItems.employeeToParticipant(record, true)))
                        }
                        return Unit
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                val failure = error
                // Cancellation ends silently. Other failures are only logged, so the completion
                // sees Unit.
                if (failure !is CancellationException) {
                    Timber.d(failure)
                }
                Unit
            }
            // Bodies 27 and 28 live in their own methods, and their results are returned
            // unchanged, COROUTINE_SUSPENDED included.
            27 -> runSessionTask(result)
            28 -> runHolderTask(result)
            else -> {
                // Body for id 29: state goes to PROGRESS, then to SUCCESS after load and onLoaded
                // finish, or to ERROR after handleError when either of them throws.
                val viewModel = target as StatusViewModel
                val state = viewModel.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        // On resume a failure of load is reported and the state set to ERROR.
                        // Success falls through to onLoaded.
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        viewModel.handleError(e, true, true)
                        state.j(LoadState.ERROR)
                        return Unit
                    }
                } else {
                    result.getOrThrow()
                    // PROGRESS is set only on first entry, before load starts. A resume does not
                    // set it again.
                    state.j(LoadState.PROGRESS)
                    try {
                        label = 1
                        // load(false) is awaited with label 1. A throw before it suspends is
                        // caught right here.
                        if (viewModel.load(false, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        viewModel.handleError(e, true, true)
                        state.j(LoadState.ERROR)
                        return Unit
                    }
                }
                // onLoaded runs before SUCCESS is set, so a failure inside it yields ERROR
                // instead.
                try {
                    StatusViewModel.onLoaded(viewModel)
                    state.j(LoadState.SUCCESS)
                    return Unit
                } catch (e: Throwable) {
                    viewModel.handleError(e, true, true)
                    state.j(LoadState.ERROR)
                }
                Unit
            }
        }
    }
}
