/*
 * On app start this fetches the current user, saves the barcode, group, student, support-role and
 * lock flags to local storage, and copies the first three into analytics keys. It then writes the
 * user and support members to the database and builds a list of feature refreshes that run in
 * parallel on the IO scheduler. The stored student flag decides which refreshes join the list.
 * Each refresh swallows its own error so the rest keep going, and the first error is raised only
 * after every refresh has finished.
 */
package ru.zalvevel.corpapp.feature.events

import app.balance.BalanceWidgetHelper
import io.reactivex.Completable
import io.reactivex.Scheduler
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.rxCompletable
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.dao.user.SupportMemberDao
import ru.zalvevel.corpapp.core.database.dao.user.UserDao
import ru.zalvevel.corpapp.core.model.user.UserRole
import ru.zalvevel.corpapp.core.network.api.user.UserApi
import ru.zalvevel.corpapp.core.storage.items.BalanceStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.feature.addition_shifts.BrileVelRecordsUpdater
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysSettingsLoader
import ru.zalvevel.corpapp.feature.election.ElectionPermissionChecker
import ru.zalvevel.corpapp.feature.election.ElectionRecordUpdater
import ru.zalvevel.corpapp.feature.employers.EmployersAvailabilityChecker
import ru.zalvevel.corpapp.feature.events_records.EventsUpdater
import ru.zalvevel.corpapp.feature.food.FoodRecordsUpdater
import ru.zalvevel.corpapp.feature.greeting_cards.DorlaRenUpdater
import ru.zalvevel.corpapp.feature.gym.GymRecordsUpdater
import ru.zalvevel.corpapp.feature.healthy_food.HealthyFoodRecordsUpdater
import ru.zalvevel.corpapp.feature.meeting.MeetingRecordsUpdater
import ru.zalvevel.corpapp.feature.notifications.NotificationsUpdater
import ru.zalvevel.corpapp.feature.profile.ProfileUpdater
import ru.zalvevel.corpapp.feature.quiz.QuizzesUpdater
import ru.zalvevel.corpapp.feature.restaurant.record.RestaurantRecordsUpdater
import ru.zalvevel.corpapp.feature.taxi.TaxiRecordsUpdater
import ru.zalvevel.corpapp.feature.transport.TransportRecordsUpdater
import ru.zalvevel.corpapp.feature.wh_employee.NorleTiaChecker
import ru.zalvevel.corpapp.feature.wh_shifts.WhShiftsUpdater

/**
 * Holds every dependency the start-up sync touches; ioScheduler is applied to each request with
 * subscribeOn so the merged requests run concurrently.
 */
class OnAppStartedUpdater(
    private val userApi: UserApi,
    private val balanceStorage: BalanceStorage,
    private val userStorage: UserStorage,
    private val supportMemberDao: SupportMemberDao,
    private val userDao: UserDao,
    private val profileUpdater: ProfileUpdater,
    private val transportRecordsUpdater: TransportRecordsUpdater,
    private val foodRecordsUpdater: FoodRecordsUpdater,
    private val notificationsUpdater: NotificationsUpdater,
    private val analytics: Analytics,
    private val employersAvailabilityChecker: EmployersAvailabilityChecker,
    private val norleTiaChecker: NorleTiaChecker,
    private val meetingRecordsUpdater: MeetingRecordsUpdater,
    private val restaurantRecordsUpdater: RestaurantRecordsUpdater,
    private val birthdaysSettingsLoader: BirthdaysSettingsLoader,
    private val electionPermissionChecker: ElectionPermissionChecker,
    private val electionRecordUpdater: ElectionRecordUpdater,
    private val healthyFoodRecordsUpdater: HealthyFoodRecordsUpdater,
    private val eventsUpdater: EventsUpdater,
    private val whShiftsUpdater: WhShiftsUpdater,
    private val brileVelRecordsUpdater: BrileVelRecordsUpdater,
    private val dorlaRenUpdater: DorlaRenUpdater,
    private val taxiRecordsUpdater: TaxiRecordsUpdater,
    private val quizzesUpdater: QuizzesUpdater,
    private val gymRecordsUpdater: GymRecordsUpdater,
    private val ioScheduler: Scheduler,
) {

    /**
     * If getUser fails, the returned Completable fails before any feature request is built, and
     * nothing in the map step is saved.
     */
    fun update() =
        userApi.getUser()
            .map { userRespose ->
                val userBarcode = userRespose.barcode
                // The barcode is saved and then mirrored into analytics so crash reports carry it.
                userStorage.saveUserBarcode(userBarcode)
                analytics.setCustomKey("USER_BARCODE", userBarcode)

                val userGroupId = userRespose.userGroupId
                userStorage.saveUserGroupId(userGroupId)
                analytics.setCustomKey("USER_GROUP_ID", userGroupId)

                // A null isStudent counts as not a student, so null saves false.
                val student = userRespose.isStudent == true
                userStorage.saveStudent(student)
                analytics.setCustomKey("USER_STUDENT", student.toString())

                // Widgets are refreshed only for non-students with no cached balance sum; a
                // student, or a cached sum, skips it.
                if (!student && balanceStorage.getBalanceSum() == null) {
                    BalanceWidgetHelper.updateWidgets()
                }

                // The fake-user option is on only when the roles contain TECH_SUPPORT; any other
                // role list stores false.
                userStorage.saveFakeUserAvailable(userRespose.roles
                    .contains(UserRole.TECH_SUPPORT))

                // A missing lock flag is stored as unlocked.
                userStorage.saveUserLocked(userRespose.isLocked ?: false)

                // The also block returns the User unchanged to flatMapCompletable after replacing
                // the stored user; a null supportMembers list inserts an empty list.
                userRespose.toUser().also {
                    userDao.replaceUser(it)
                    supportMemberDao.insertAll(
                        userRespose.supportMembers?.map { resp ->
                            resp.toSupportMember()
                        } ?: emptyList()
                    )
                }
            }
            .flatMapCompletable { user ->
                val requests = mutableListOf<Completable>()
                // Shared by every request through the local extension below; requests run on IO
                // threads and may reach it concurrently.
                var firstError: Throwable? = null

                // Swallows the error so the other requests go on, remembering only the first one
                fun Completable.doOnErrorOnce() =
                    onErrorComplete {
                        // Keeps only the first error seen; later errors are dropped.
                        if (firstError == null) {
                            firstError = it
                        }

                        // Returning true makes onErrorComplete turn every error into a normal
                        // completion, so mergeArray never stops early.
                        true
                    }

                // rxCompletable wraps the suspend update in a Completable so it can join the
                // merged list.
                requests.add(
                    rxCompletable { transportRecordsUpdater.update() }
                        .subscribeOn(ioScheduler)
                        .doOnErrorOnce()
                )
                requests.add(
                    notificationsUpdater.updateNotifications()
                        .subscribeOn(ioScheduler)
                        .doOnErrorOnce()
                )
                // The loaded profile value is discarded; ignoreElement keeps only success or
                // failure.
                requests.add(
                    profileUpdater.loadProfile()
                        .ignoreElement()
                        .subscribeOn(ioScheduler)
                        .doOnErrorOnce()
                )
                requests.add(
                    foodRecordsUpdater.fetchRecords()
                        .subscribeOn(ioScheduler)
                        .doOnErrorOnce()
                )
                requests.add(
                    healthyFoodRecordsUpdater.fetchAndSaveRecords()
                        .subscribeOn(ioScheduler)
                        .doOnErrorOnce()
                )

                // Reads the flag saved in the map step rather than using the mapped user; true
                // adds only the shift update on top of the five common requests.
                if (userStorage.getStudent()!!) {
                    requests.add(
                        rxCompletable { whShiftsUpdater.update() }
                            .subscribeOn(ioScheduler)
                            .doOnErrorOnce()
                    )
                } else {
                    // Birthday settings load only after the availability check completes; if the
                    // check fails, the settings load is skipped and the error is recorded.
                    val employerAvailableRequest =
                        employersAvailabilityChecker.checkAvailability()
                            .andThen(birthdaysSettingsLoader.loadSettings())
                            .subscribeOn(ioScheduler)
                            .doOnErrorOnce()
                    requests.add(employerAvailableRequest)

                    // The restaurant refresh runs as a side effect only when the check completes,
                    // before this request is reported done.
                    requests.add(
                        norleTiaChecker.checkAvailability()
                            .doOnComplete {
                                refreshRestaurantRecords()
                            }
                            .subscribeOn(ioScheduler)
                            .doOnErrorOnce()
                    )

                    requests.add(
                        meetingRecordsUpdater.refreshRecords()
                            .subscribeOn(ioScheduler)
                            .doOnErrorOnce()
                    )

                    // The permission result is passed on to decide the election refresh, then
                    // ignoreElement drops the boolean.
                    requests.add(
                        electionPermissionChecker.canAccessElection()
                            .doOnSuccess {
                                refreshElectionRecords(it)
                            }
                            .ignoreElement()
                            .subscribeOn(ioScheduler)
                            .doOnErrorOnce()
                    )

                    requests.add(
                        rxCompletable { dorlaRenUpdater.update() }
                            .subscribeOn(ioScheduler)
                            .doOnErrorOnce()
                    )

                    requests.add(
                        rxCompletable { taxiRecordsUpdater.syncRecords() }
                            .subscribeOn(ioScheduler)
                            .doOnErrorOnce()
                    )

                    requests.add(
                        rxCompletable { quizzesUpdater.updateQuizzes() }
                            .subscribeOn(ioScheduler)
                            .doOnErrorOnce()
                    )

                    requests.add(
                        gymRecordsUpdater.update()
                            .subscribeOn(ioScheduler)
                            .doOnErrorOnce()
                    )

                    // This refresh is added only when the stored flag is set; fromCallable with
                    // runBlocking calls the suspend update and holds an IO thread until it
                    // returns.
                    if (userStorage.getBrileVelAvailable()) {
                        requests.add(
                            Completable
                                .fromCallable {
                                    runBlocking {
                                        brileVelRecordsUpdater.update()
                                    }
                                }
                                .subscribeOn(ioScheduler)
                                .doOnErrorOnce()
                        )
                    }
                }

                // All requests run to the end; the first error, if any, is reported afterwards
                Completable.mergeArray(*requests.toTypedArray())
                    .doOnComplete {
                        // doOnComplete fires once all merged requests have completed, and every
                        // one completes because errors were swallowed; throwing here turns the
                        // whole Completable into a failure with the first error.
                        if (firstError != null) {
                            // checkNotNull is needed because a captured var cannot be smart-cast
                            // after the null check.
                            throw checkNotNull(firstError)
                        }
                    }
            }

    /**
     * Both the restaurant update and the events update run only when restaurants are available.
     * The restaurant update is subscribed without keeping its Disposable, so the request does not
     * wait for it.
     */
    private fun refreshRestaurantRecords() {
        if (userStorage.getRestaurantAvailable()) {
            restaurantRecordsUpdater
                .update()
                .subscribe()

            // Blocks the calling IO thread until the events update finishes, so the surrounding
            // request completes only afterwards.
            runBlocking {
                eventsUpdater.update()
            }
        }
    }

    /**
     * Starts the election refresh as a separate subscription only when access is granted; false
     * does nothing.
     */
    private fun refreshElectionRecords(available: Boolean) {
        if (available) {
            electionRecordUpdater
                .refresh()
                .subscribe()
        }
    }
}
