/*
 * Packs thirty separate actions behind one integer switch, so a single class can serve both as a
 * Kotlin () -> Any? and as a Runnable. Each branch casts target to the type that branch needs, so
 * the caller must pair kind with a matching target; a mismatched pair throws ClassCastException.
 * Many fragment branches log a "screen opened" event and return a view model factory built from
 * the fragment's fields and arguments. Other branches trigger events, subscribe an Rx chain,
 * enqueue a WorkManager continuation or just return a value, and side-effect branches return Unit.
 */
package app.factory

import android.view.View
import app.applications2.ApplicationCancelTask
import app.applications2.ApplicationDetailsCallback
import app.applications2.ApplicationsViewModel
import equipment.ConsumerAdapter
import applications.ApplicationDetailsFragmentArgs
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.filter.ViewModelFactory as AssistedViewModelFactory
import app.ui.compose.d1_2
import app.quiz2.DatabaseCallback
import app.employees.TaxiViewModelFactory
import app.util2.popBackStackFrom
import app.util2.startMainActivity
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.utils.EnqueueRunnable
import java.time.LocalDate
import java.util.concurrent.Callable
import app.taxi.db.l1_2
import app.taxi.db.r0_2
import app.util.trigger as triggerEvent
import app.di.viewmodels.ViewModelFactory as MeetingViewModelFactory
import app.coroutines2.ParticipantsSelectionViewModelFactory
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.visitors_history.VisitorsHistoryFragment
import ru.zalvevel.corpapp.feature.applications.create_work_place.CreateWorkPlaceFragment
import ru.zalvevel.corpapp.feature.applications.details.ApplicationDetailsFragment
import ru.zalvevel.corpapp.feature.common.employers.search.EmployersSearchFragment
import ru.zalvevel.corpapp.feature.complaint_book.ComplaintBookActivity
import ru.zalvevel.corpapp.feature.education.catalog.CatalogFragment
import ru.zalvevel.corpapp.feature.education.course.CourseFragment
import ru.zalvevel.corpapp.feature.feedback.FeedbackFragment
import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardActivity
import ru.zalvevel.corpapp.feature.greeting_cards.create.select_image.SelectGreetingCardImageFragment
import ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers.ReceiversSelectionFragment
import ru.zalvevel.corpapp.feature.meeting.create_record.groups.GroupsFragment
import ru.zalvevel.corpapp.feature.meeting.create_record.participants_selection.ParticipantsSelectionFragment
import ru.zalvevel.corpapp.feature.meeting.create_record.record.RecordFragment
import ru.zalvevel.corpapp.feature.quiz.QuizFragment
import ru.zalvevel.corpapp.feature.restaurant.create.dish.RestaurantDishFragment
import ru.zalvevel.corpapp.feature.transport.create_records.CreateRecordsFragment
import ru.zalvevel.corpapp.feature.transport.create_records.selectroute.SelectRouteFragment
import app.transport.records.TransportViewModel
import app.birthdays.selection.ViewModelFactory
import timber.log.Timber

/**
 * Runs one of several callbacks, chosen by [kind], on [target].
 */
class FragmentFactory(val kind: Int, val target: Any?) : () -> Any?, Runnable {
    // Handed to RoomDatabase.runInTransaction(Runnable) as well (kind 15).
    override fun run() {
        // run() discards invoke's result, so value-returning kinds such as 3 or 6 lose that value
        // when run as a Runnable.
        invoke()
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 pops back from the employersSearchFragment destination, using what
                // com.bumptech.glide.e_2.k returns for the fragment.
                popBackStackFrom(
                    com.bumptech.glide.e_2.k(target as EmployersSearchFragment),
                    R.id.employersSearchFragment
                )
                Unit
            }
            1 -> with(target as QuizFragment) {
                // The quiz id is read once, so the log and the factory carry the same id; for
                // example, id 42 logs "screen opened: 42".
                val quizId = (argsLazy.value as app.quiz.QuizFragmentArgs).quizId
                getAnalytics().logEvent(
                    "screen opened: $quizId",
                    logTag
                )
                val f1 = dependencyHolder
                // Kinds 2, 4 and 7 return the fragment's default factory, but this branch builds a
                // ViewModelFactory from 10, the dependency holder and the quiz id.
                ViewModelFactory(10, f1, quizId)
            }
            2 -> with(target as VisitorsHistoryFragment) {
                getAnalytics().logEvent("screen opened", logTag)
                defaultViewModelProviderFactory
            }
            // Returns an Int, not Unit.
            3 -> (target as h0.r_2).g().totalItemsCount
            4 -> {
                with (target as CreateWorkPlaceFragment) {
                    // Timber.tag applies only to the next log call on this thread, so it must come
                    // directly before Timber.i.
                    Timber.tag("CreateWorkPlaceFr")
                    Timber.i("screen opened")
                    defaultViewModelProviderFactory
                }
            }
            5 -> {
                triggerEvent((target as FeedbackFragment).feedbackViewModel.closeRequested)
                Unit
            }
            // Returns the root view of the activity, which the caller receives as Any?.
            6 -> (target as ComplaintBookActivity).findViewById<View>(R.id.root)
            7 -> with(target as GroupsFragment) {
                getAnalytics().logEvent(
                    "screen opened", logTag
                )
                defaultViewModelProviderFactory
            }
            // Only casts and returns target, so the sole effect is a ClassCastException when
            // target has the wrong type.
            8 -> target as z1.c_2
            9 -> with (target as ApplicationDetailsFragment) {
                // The local args shadows the fragment's args property, which the right-hand side
                // still reads. For example, code "A1" logs "screen opened: code=A1".
                val args = args.value as ApplicationDetailsFragmentArgs
                Timber.tag("ApplicationDetailsFr")
                Timber.i("screen opened: code=${args.code}")
                val factory = resourceProvider
                val code = args.code
                ViewModelFactory(13, factory, code)
            }
            10 -> {
                with (target as ApplicationsViewModel) {
                    // Fetches the application for appCode, then applies the two schedulers through
                    // l and i.
                    val single = sessionStore.fetchApplication(appCode).l(mObserveScheduler).i(mSubscribeScheduler)
                    val withSubscribe = gi.m_2(
                        single,
                        ConsumerAdapter(ApplicationCancelTask(this, 2), 1),
                        di.c_2.c,
                        di.c_2.b
                    )
                    // Wraps the subscribed single in a completable form carrying callback 0.
                    val completable: xh.a_2 = gi.a_2(1, withSubscribe, ApplicationDetailsCallback(this, 0))
                    val completableWithCallback = completable.f(ConsumerAdapter(ApplicationCancelTask(this, 3), 2))
                    val observer = fi.c_2(
                        0,
                        ConsumerAdapter(DatabaseCallback(25), 3),
                        ApplicationDetailsCallback(this, 1)
                    )
                    // Nothing runs until this subscribe call. The observer reports errors through
                    // DatabaseCallback(25) and completion through callback 1.
                    completableWithCallback.j(observer)
                    // The observer is added after subscribing, so it sits with the view model's
                    // other disposables.
                    disposables.add(observer)
                    Unit
                }
            }
            11 -> with (target as CatalogFragment) {
                getAnalytics().logEvent("screen opened", "EducationCatalogFr")
                val f1 = dateFormatter
                val args = viewModelLazy.value as app.education.catalog.CatalogFragmentArgs
                // -1 means "none" and becomes null; for example, groupId -1 gives null and 5 gives
                // 5. curriculumId works the same way.
                val catId = args.groupId.takeIf { it != -1 }
                val subcatId = args.curriculumId.takeIf { it != -1 }
                AssistedViewModelFactory(f1, catId, subcatId, 1)
            }
            12 -> with (target as CreateRecordsFragment) {
                Timber.tag("CreateTransportRecordsF")
                Timber.i("navigateToEvents")
                // E0 reduces the selected dates to one LocalDate or null. On null, dateStorage
                // keeps its previous date.
                val date = xi.n_2.E0(ViewModelProvider(requireActivity())[TransportViewModel::class.java].getSelectedDates()) as LocalDate?
                if (date != null) {
                    dateStorage.setDate(date)
                }
                // MainActivity is started with CLEAR_TOP on the same activity before it is finished.
                requireActivity().startMainActivity()
                requireActivity().finish()
                Unit
            }
            13 -> {
                // navigationEvent is cast to MutableLiveData<Any?> so triggerEvent accepts it.
                triggerEvent((target as TransportViewModel).navigationEvent as MutableLiveData<Any?>)
                Unit
            }
            // Returns whatever the Callable returns, and any exception from call() passes straight
            // to the caller.
            14 -> (target as Callable<*>).call()
            // Lets a plain Runnable, such as a transaction body, go through the same switch; the
            // result is Unit.
            15 -> (target as Runnable).run()
            16 -> with(target as WorkContinuationImpl) {
                val workManagerImpl = this.workManagerImpl
                // Collects the ids this continuation depends on, directly or through its parents.
                val enqueuedWorkStatuses = WorkContinuationImpl.prerequisitesFor(this)
                // A continuation whose ids are among its own prerequisites has cycles.
                val hasCycles =
                    ids.any {
                        enqueuedWorkStatuses.contains(
                            it
                        )
                    }
                // The cycle check throws before any database work, so a cyclic continuation writes
                // nothing.
                if (hasCycles) throw IllegalStateException(
                    "WorkContinuation has cycles ($this)"
                )
                val needsScheduling: Boolean
                val workDatabase = workManagerImpl.workDatabase
                val configuration = workManagerImpl.configuration
                // s7.h_2.b and addToDatabase share one transaction. If either throws,
                // setTransactionSuccessful is skipped, and endTransaction then rolls everything
                // back.
                workDatabase.beginTransaction()
                try {
                    s7.h_2.b(workDatabase, configuration, this)
                    needsScheduling = EnqueueRunnable(this).addToDatabase()
                    workDatabase.setTransactionSuccessful()
                } finally {
                    workDatabase.endTransaction()
                }
                // Scheduling waits until the transaction has ended, and happens only when
                // addToDatabase returned true.
                if (needsScheduling) Schedulers.schedule(configuration, workManagerImpl.workDatabase, workManagerImpl.schedulers)
                Unit
            }
            // A serial descriptor's hash code (of its name, kind, elements and type parameters), as
            // kotlinx.serialization computes it.
            17 -> (target as kotlinx.serialization.descriptors.SerialDescriptor).hashCode()
            18 -> with (target as CourseFragment) {
                getAnalytics().logEvent("screen opened", "EducationCourseFr")
                val f1 = dateFormatter
                // courseId comes from the value of viewModelLazy, cast to the course arguments
                // type.
                val courseId = (viewModelLazy.value as course.ui.CourseFragmentArgs).courseId
                ViewModelFactory(14, f1, courseId)
            }
            19 -> with (target as SelectGreetingCardImageFragment) {
                getAnalytics().logEvent(
                    "screen opened: themes=" + (activity as CreateGreetingCardActivity).`cardThemes$delegate`.value, "SelectGreetingImageFr")
                val assistedFactory = imageLoader
                val themes = (activity as CreateGreetingCardActivity)
                    .`cardThemes$delegate`.value
                val cardViewModel = parentViewModelLazy.value
                // The factory gets the image loader, the card themes, the parent card view model
                // and 2.
                AssistedViewModelFactory(assistedFactory, themes, cardViewModel, 2)
            }
            20 -> with (target as ParticipantsSelectionFragment) {
                val args = sharedViewModel.value as app.coroutines2.ParticipantsSelectionFragmentArgs
                val eventId = args.departmentUuid
                val isGroup = args.withGroups
                // Only positive group ids are kept; for example, 7 stays 7, and 0 or -3 become
                // null.
                val timestamp = args.groupId.takeIf { it > 0 }
                // For example, uuid "d1", withGroups true and groupId 7 log "screen opened: d1,
                // true, 7".
                getAnalytics().logEvent("screen opened: $eventId, $isGroup, $timestamp", logTag)
                val factory = viewModelFactory
                ParticipantsSelectionViewModelFactory(factory, eventId, isGroup, timestamp)
            }
            21 -> (target as kv.z_2).U()
            22 -> target as e3.g_2
            // Builds an l1_2 for the target, with 0.0F as its second argument.
            23 -> l1_2(target as d1_2, 0.0F)
            24 -> (target as r0_2).d()
            25 -> with ((target as q3.k_2).a()) {
                // The value returned by a() is passed into q3.j_2, and that result is the branch's
                // result.
                q3.j_2(this)
            }
            26 -> with (target as ReceiversSelectionFragment) {
                getAnalytics().logEvent("screen opened", "ReceiversSelectionFr")
                val f0 = sessionHolder
                // The group id from the selection arguments is passed on as roomId.
                val roomId = (selectionViewModelLazy.value as employee.selection.ReceiversSelectionArgs).groupId
                AssistedViewModelFactory(f0, roomId, parentViewModelLazy.value, 3)
            }
            27 -> with (target as RecordFragment) {
                val args = sharedViewModel.value as app.di.viewmodels.RecordFragmentArgs
                val recordId = args.recordId
                val roomId = args.roomId
                getAnalytics().logEvent(
                    "screen opened: recordId=$recordId" + "; roomId=$roomId", logTag
                )
                val assistedFactory = viewModelFactory
                // A roomId of 0 or below is passed as null; for example, recordId 3 with roomId 0
                // becomes (3, null).
                MeetingViewModelFactory(assistedFactory, recordId, roomId.takeIf { it > 0 }, 0)
            }
            28 -> {
                with (target as RestaurantDishFragment) {
                    // getArgs() is called once for each field; both reads come from the same
                    // fragment arguments.
                    val dishId = getArgs().dishId
                    val parentDishId = getArgs().parentDishId
                    analytics.logEvent(
                        "screen opened: dishId=$dishId; parentDishId=$parentDishId",
                        "RestaurantDishFr"
                    )
                    val assistedFactory = dishScreenDependency
                    // Besides the two ids, the factory gets the dish dependency, the cart view
                    // model and 2.
                    TaxiViewModelFactory(assistedFactory, dishId, parentDishId, getCartViewModel(), 2)
                }
            }
            else -> with (target as SelectRouteFragment) {
                getAnalytics().logEvent("screen opened", "TransportRecSelRouteF")
                val f0 = helper
                val transportViewModel =
                    sharedViewModel.value
                // Builds a ViewModelFactory from 16, the helper and the shared transport view
                // model.
                ViewModelFactory(16, f0, transportViewModel)
            }
        }
    }
}
