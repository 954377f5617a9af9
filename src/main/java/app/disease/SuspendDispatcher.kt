/*
 * Packs many unrelated suspend tasks behind one function object: a caller stores one or two
 * arguments and an integer kind, and invoking the object with a completion starts dispatch.
 * Dispatch casts the arguments and runs the method that matches kind. Many of those methods drive
 * a view model, activity or DAO: they set a loading flag or LoadState, call an API, DAO or
 * repository, put results into observable fields, and send failures to handleError, Timber, a
 * toast or a dialog. Three methods only pass a stored block its argument. The only state shared
 * across instances is the companion map of recent-stops observer jobs, which loadAndSyncRecords
 * replaces on each success.
 */
package app.disease

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import app.applications2.ApplicationsViewModel
import app.flow2.SlpUpdateViewModel as SessionManager
import app.db.Database
import androidx.room.InvalidationTracker as TableObserver
import androidx.room.PooledConnection
import androidx.room.TransactionScope
import dialogs.DialogFactory
import app.documents.DocumentLoader
import app.fakeuser.FakeUserSelectionViewModel as FakeUserViewModel
import app.files.UriOpener
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Rect as ImageModel
import androidx.compose.ui.node.DelegatableNode as ImageTarget
import androidx.compose.ui.input.pointer.PointerInputScope as PointerScope
import timber.log.Timber
import app.meeting.group.GroupViewModel
import app.meeting.sync.ConfirmRecordViewModel as MeetingConfirmViewModel
import app.meeting.sync.MeetingLiveDataObserver
import app.meetingdetails.MeetingDetailsViewModel
import zenvonia.GroupsViewModel as MeetingListViewModel
import navigation.Navigator
import app.sync.db.VisitorsHistoryViewModel as PassCardViewModel
import visitors.VisitorsViewModel as PassEntryViewModel
import app.model.PassRecord as PassVisitor
import app.model.JalraVio
import app.model.VisitorQuery
import app.database2.LambdaDispatcher
import ru.zalvevel.slp.helper.RunOnce
import app.coroutines2.SelectionItem as RecordItem
import app.employers.Employee
import app.coroutines2.ParticipantsSelectionViewModel as RecordsViewModel
import app.selectroute.RouteSelectViewModel as ScheduleViewModel
import ru.zalvevel.corpapp.feature.transport.create_records.selectmap.ColoredStation
import selectmap.MapColors
import selectmap.SelectMapViewModel
import ru.zalvevel.slp.network.LoadState
import app.text3.InputState as TapState
import app.meeting.MeetingGroup
import app.transport.records.TransportViewModel
import app.gym.DaoAction
import app.data.dao.DaoDispatcher
import ru.zalvevel.slp.helper.UserInfo
import kotlinx.coroutines.reactive.awaitFirst as awaitFirstValue
import app.ui.helpers.UiHelpers as UiUtils
import androidx.room.coroutines.createFlow
import util.AppHelpers as DbUtil
import util.ErrorFactory as Errors
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.b4_2
import java.time.LocalDateTime
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import java.util.WeakHashMap
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.awaitSingleOrNull
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.reactive.awaitFirstOrNull
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.zalvevel.corpapp.LockActivity
import ru.zalvevel.corpapp.MainActivity
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.user.UserRole
import ru.zalvevel.corpapp.core.network.api.meeting.CreateGroupReq
import ru.zalvevel.corpapp.core.network.api.meeting.EmployeeReq
import ru.zalvevel.corpapp.core.network.api.meeting.UpdateGroupReq
import ru.zalvevel.corpapp.core.network.api.transport.Route
import ru.zalvevel.corpapp.feature.meeting.create_record.CreateMeetingRecordActivity
import ru.zalvevel.slp.helper.RunOnce as ActionEvent
import ru.zalvevel.slp.helper.OneShotValue
import app.draberel.registerLifecycleHelper as call
import ru.zalvevel.slp.helper.ContentEvent as MessageEvent
import ru.zalvevel.slp.helper.OAuthSessionManager
import ru.zalvevel.slp.helper.AppVersion2 as UserSession

/**
 * The merged suspend lambda its Java callers build as SuspendDispatcher(first, second, null, kind)
 * or SuspendDispatcher(first, null, kind) and launch: kind picks the method below, in the order
 * they are written, and first and second are its arguments.
 */
class SuspendDispatcher(
    private val first: Any?,
    private val second: Any?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : (Any?, Continuation<Any?>) -> Any? {
    /**
     * For kinds whose method takes a single argument; second stays null and the branch for that
     * kind never reads it.
     */
    constructor(first: Any?, continuation: Continuation<*>?, kind: Int) : this(first, null, continuation, kind)

    /**
     * The scope argument is ignored. startCoroutineUninterceptedOrReturn runs dispatch at once on
     * the calling thread, with no dispatcher hop, up to its first suspension. If dispatch finishes
     * without suspending, its value is returned here directly; otherwise COROUTINE_SUSPENDED is
     * returned and completion receives the value or the exception later.
     */
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { dispatch() }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * Casts to a generic or function type check only the raw class, so a wrong lambda shape fails
     * later, when it is called. A first or second whose class does not match throws
     * ClassCastException before any work starts.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun dispatch(): Any? = when (kind) {
        // For example, SuspendDispatcher(vm, "42", null, 0) runs receiveOrder(vm, "42"), and
        // SuspendDispatcher(activity, null, 10) runs unlock(activity). Any kind value that no
        // branch above names ends in runInTransaction.
        0 -> receiveOrder(first as DiseaseSupportViewModel, second as String)
        1 -> openUri(first as UriOpener, second as Uri)
        2 -> clearVisitorPass(first as PassVisitor, second as PassEntryViewModel)
        3 -> loadConfirmRecords(first as MeetingConfirmViewModel)
        4 -> addVisitorToPass(first as PassVisitor, second as PassCardViewModel)
        5 -> observePassVisitors(first as PassCardViewModel)
        6 -> switchFakeUser(first as FakeUserViewModel, second as String)
        7 -> loadEmployers(first as CreateMeetingRecordActivity)
        8 -> loadGroup(first as GroupViewModel)
        9 -> invokeCreateGroupBranch(first as GroupViewModel)
        10 -> unlock(first as LockActivity)
        11 -> resetFakeUser(first as MainActivity)
        12 -> loadDocument(first as DocumentLoader, second as String)
        13 -> checkGroups(first as MeetingListViewModel)
        14 -> loadImage(first as ImageTarget, second as ImageModel)
        15 -> downloadFiles(first as ApplicationsViewModel, second as ArrayList<*>)
        17 -> refreshUserRoles(first as TransportViewModel)
        18 -> syncTables(first as Database, second as Array<String>)
        19 -> prefetchSet(first as TableObserver, second as () -> Unit)
        20 -> syncRemoteRecords(first as RecordsViewModel, second as RecordItem)
        21 -> buildStationList(first as SelectMapViewModel)
        23 -> awaitSession(first as SessionManager, second as (UserSession?, Throwable?) -> Unit)
        24 -> detectTaps(first as PointerScope, second as TapState)
        25 -> loadMeetingDetails(first as MeetingDetailsViewModel)
        26 -> loadAndSyncRecords(first as ScheduleViewModel)
        27 -> forwardToCollaborator(first as suspend (PooledConnection) -> Any?, second as PooledConnection)
        28 -> forwardWithValue(first as suspend (Any?) -> Any?, second)
        else -> runInTransaction(first as suspend (TransactionScope<*>) -> Any?, second as TransactionScope<*>)
    }

    /**
     * Each failure path is shown to the user and logged to analytics, and none is rethrown, so the
     * caller's completion always sees Unit. An HTTP 400 gets its own error dialog. Any other error
     * goes to handleError.
     */
    suspend fun receiveOrder(vm: DiseaseSupportViewModel, orderId: String) {
        try {
            // The barcode check comes before the loading flag is set. A missing barcode still ends
            // in the generic catch branch, because the error it throws is not an HttpException,
            // and finally still writes false.
            val barcode = vm.userStorage.userBarcode ?: throw Errors.create(0, 6, "userBarcode==null")
            vm.loadingState.value = true
            vm.commonApi.receiveOrder(barcode, orderId)
            val title = b4_2.C().a(R.string.attention)
            val message = b4_2.C().a(R.string.extra_receive_order_success)
            // 732: the OK alert with only its message and title.
            vm.successState.value = app.flow2.DialogData(message, title, 0, null, null, null, null, null, 732)
            vm.analytics.logEvent("order received", "ExtraViewModel")
        } catch (e: Throwable) {
            // Only status 400 counts as a refused order with its own dialog. Other HTTP codes,
            // such as 500, take the handleError branch.
            if (e is HttpException && e.code() == 400) {
                // The error body can be read only once. A missing response or body becomes "", so
                // the analytics text is then "receive order error: 400 ".
                val errorBody = e.response()?.errorBody()?.string() ?: ""
                val title = b4_2.C().a(R.string.error)
                val message = b4_2.C().a(R.string.extra_receive_order_error)
                vm.successState.value = app.flow2.DialogData(message, title, 0, null, null, null, null, null, 732)
                vm.analytics.logEvent("receive order error: " + e.code() + " " + errorBody, "ExtraViewModel")
            } else {
                vm.handleError(e, true, true)
                vm.analytics.logEvent("receive order error: $e", "ExtraViewModel")
            }
        } finally {
            // Runs on success, on failure and on cancellation, so the flag never stays true after
            // this coroutine ends.
            vm.loadingState.value = false
        }
    }

    suspend fun openUri(opener: UriOpener, uri: Uri) {
        opener.launcher.open(uri)
    }

    /**
     * The visitor passed in is itself changed, so the caller's object also loses its passId, even
     * if the insert then fails. Every error, cancellation included, is caught here. Only errors
     * other than cancellation are logged.
     */
    suspend fun clearVisitorPass(visitor: PassVisitor, vm: PassEntryViewModel) {
        try {
            visitor.passId = null
            vm.applicationsDao.insertSingleVisitor(visitor)
        } catch (e: Throwable) {
            if (e !is CancellationException) Timber.e(e)
        }
    }

    /**
     * A missing profile ends the method before any observation starts. Otherwise collect keeps
     * running until the calling scope is cancelled. The records flow re-queries whenever the
     * meeting_confirm_records table changes, and each list goes to MeetingLiveDataObserver.
     */
    suspend fun loadConfirmRecords(vm: MeetingConfirmViewModel) {
        val settingsDao = vm.profileDao
        // The profile is read on the RxJava io scheduler, and the coroutine waits for at most one
        // value or none.
        val settings = settingsDao.findProfile().subscribeOn(Schedulers.io()).awaitSingleOrNull()
            ?: return
        vm.profile = settings
        val recordsDao = vm.meetingConfirmRecordDao
        val meetingId = vm.recordId
        val records = createFlow(recordsDao.database, false, arrayOf("meeting_confirm_records")) {
            DaoAction(3, meetingId).invoke(it)
        }
        records.collect(MeetingLiveDataObserver(vm, 1))
    }

    /**
     * Both fields are set on the given visitor before the write, so the stored row carries the
     * current pass id and time.
     */
    suspend fun addVisitorToPass(visitor: PassVisitor, vm: PassCardViewModel) {
        visitor.passId = vm.uiState.id
        visitor.usedAt = LocalDateTime.now()
        val dao = vm.applicationsDao
        DbUtil.runDbQueryWithContext(dao.database, LambdaDispatcher(8, dao, visitor) as (Any?) -> Any?, false, true)
        // The event fires only after the write returns. If the write throws, no event is sent, and
        // the exception reaches the caller because nothing here catches it.
        vm.events.value = RunOnce()
    }

    /**
     * The active pass is read through the DAO's continuation-taking method. A null pass throws
     * IllegalStateException outside the try, so it reaches the caller instead of only being
     * logged.
     */
    suspend fun observePassVisitors(vm: PassCardViewModel) {
        val dao = vm.applicationsDao
        val pass = suspendCoroutineUninterceptedOrReturn<Any?> { dao.getActivePass(it) } as JalraVio?
            ?: throw IllegalStateException("pass==null")
        vm.uiState = pass
        try {
            val passId = pass.id
            // The visitors not yet on this pass, newest first.
            val visitors = createFlow(dao.database, false, arrayOf("patrushi_pass_visitors")) {
                VisitorQuery(passId, dao, 1).invoke(t6.a_2.wrap(it))
            }
            // Collecting lasts until cancellation. Each change to the patrushi_pass_visitors table
            // pushes a fresh list into vm.visitors.
            visitors.collect { vm.visitors.value = it }
        } catch (e: Throwable) {
            if (e !is CancellationException) Timber.e(e)
        }
    }

    /**
     * userChanged is sent only when setupFakeUser succeeds. The flag in loadingState3 returns to
     * false on every path.
     */
    suspend fun switchFakeUser(vm: FakeUserViewModel, userId: String) {
        val loading = vm.loadingState3
        try {
            loading.value = true
            vm.dependencies.setupFakeUser(userId)
            vm.userChanged.value = ActionEvent()
        } catch (e: Throwable) {
            vm.handleError(e, true, true)
        } finally {
            loading.value = false
        }
    }

    /**
     * The progress dialog appears before the download starts. On failure the error dialog is shown
     * first and the progress dialog is dismissed after it in finally. The update worker is
     * enqueued only after a successful download.
     */
    suspend fun loadEmployers(activity: CreateMeetingRecordActivity) {
        val dialog = UiUtils.createProgressDialog(activity)
        dialog.show()
        try {
            // The download runs on the IO dispatcher. The method resumes on the caller's context
            // afterwards, so the enqueue and the dialog calls run there.
            withContext(Dispatchers.IO) { activity.downloadEmployers() }
            activity.employersUpdateWorker.enqueue()
        } catch (e: Throwable) {
            Timber.e(e)
            val title = activity.getString(R.string.attention)
            val message = activity.getString(R.string.meeting_load_employers_error)
            val retry = activity.getString(R.string.retry)
            val cancel = activity.getString(R.string.cancel)
            val screenName = activity.screenName()
            // The positive button retries and the negative one closes the screen.
            DialogFactory.createDialog(
                activity, title, message,
                { activity.finish() }, { activity.retryLoadEmployers() },
                retry, cancel, screenName
            ).show()
        } finally {
            dialog.dismiss()
        }
    }

    /**
     * A null groupId throws at the !! inside the try, so it is only logged. A draft not found sets
     * both draft and the name to null.
     */
    suspend fun loadGroup(vm: GroupViewModel) {
        try {
            val meetingDao = vm.meetingDao
            val groupId = vm.groupId!!
            vm.draft = DbUtil.runDbQueryWithContext(meetingDao.database, DaoAction(5, groupId) as (Any?) -> Any?, true, false) as MeetingGroup?
            val group = vm.draft
            vm.groupNameData.value = group?.name
        } catch (e: Throwable) {
            if (e !is CancellationException) Timber.e(e)
        }
    }

    /**
     * With a groupId the group is updated, including the members that were removed. Without one, a
     * group is created. A null name is sent as "". Success shows a confirmation and triggers
     * navigation. Any failure before that goes to handleError, and nothing is navigated to.
     */
    suspend fun invokeCreateGroupBranch(vm: GroupViewModel) {
        @Suppress("UNCHECKED_CAST")
        val participantIds = vm.addedMembers as Set<EmployeeReq>
        val groupName = vm.groupNameData
        val userPrefs = vm.userStorage
        val loading = vm.loadingState
        loading.value = true
        try {
            // A missing user id throws here, and handleError receives it.
            val employeeId = userPrefs.userId!!
            // The users' DAO (UsersRepository) reads the stored user as support3.User.
            val profile = vm.userDao.getUsers().awaitFirstValue() as support3.User
            // A missing barcode is sent as "" and does not stop the request.
            val employee = EmployeeReq(employeeId, profile.name, userPrefs.userBarcode ?: "")
            val groupId = vm.groupId
            if (groupId != null) {
                val name = groupName.value as String? ?: ""
                @Suppress("UNCHECKED_CAST")
                val removed = (vm.removedMembers as Set<EmployeeReq>).toList()
                val participants = participantIds.toList()
                val request = UpdateGroupReq(groupId, name, employee, participants, removed)
                vm.meetingApi.updateGroup(req = request)
            } else {
                val name = groupName.value as String? ?: ""
                val participants = participantIds.toList()
                val request = CreateGroupReq(name, employee, participants)
                vm.meetingApi.createGroup(req = request)
            }
            // a failed groups refresh must not fail the save itself
            try {
                vm.meetingRepository.syncGroups()
            } catch (e: Throwable) {
                Timber.e(e)
            }
            vm.alertState.value = OneShotValue(b4_2.C().a(R.string.meeting_action_done))
            vm.navigationData.call()
        } catch (e: Throwable) {
            vm.handleError(e, true, true)
        } finally {
            loading.value = false
        }
    }

    /**
     * Logout runs on the IO dispatcher. Only then is the main screen opened, and finishAffinity
     * closes this task's activities. On error the toast shows the message or, when the message is
     * null, the exception class name, such as "IOException".
     */
    suspend fun unlock(lockActivity: LockActivity) {
        val activity: Activity = lockActivity
        val dialog = UiUtils.createProgressDialog(activity)
        try {
            dialog.show()
            withContext(Dispatchers.IO) { lockActivity.pendingWork.logout() }
            Navigator.openMainActivity(activity)
            activity.finishAffinity()
        } catch (e: Throwable) {
            Timber.e(e)
            val message = e.message
            UiUtils.showErrorToast(activity, message ?: e.javaClass.simpleName, false, 0)
        } finally {
            // Runs on success and failure alike, so the progress dialog never outlives this call.
            dialog.cancel()
        }
    }

    /**
     * The screen is restarted by finishing and then starting its own intent again. An error with a
     * null message shows no toast and is not logged.
     */
    suspend fun resetFakeUser(activity: MainActivity) {
        val dialog = UiUtils.createProgressDialog(activity)
        try {
            dialog.show()
            activity.fakeUserChanger.restoreMainUser()
            activity.cancelPendingRequests()
            activity.finish()
            activity.startActivity(activity.intent)
        } catch (e: Throwable) {
            val message = e.message
            if (message != null) {
                UiUtils.showErrorToast(activity, message, false, 0)
            }
        } finally {
            dialog.cancel()
        }
    }

    /**
     * The loaded value becomes the coroutine's result. That is how kind 12 returns something to
     * the completion other than Unit.
     */
    suspend fun loadDocument(loader: DocumentLoader, path: String): Any? =
        withContext(Dispatchers.IO) { loader.load(path) }

    suspend fun checkGroups(vm: MeetingListViewModel) {
        val meetingDao = vm.meetingDao
        // The query uses the same true, false flags as loadGroup. A null or non-Boolean result
        // fails the cast, and nothing here catches that error.
        val hasGroups = DbUtil.runDbQueryWithContext(meetingDao.database, DaoDispatcher(16), true, false) as Boolean
        // Groups already stored refresh behind the pull indicator; with none, the screen shows
        // its full progress state while they load.
        vm.refresh(hasGroups)
    }

    suspend fun loadImage(target: ImageTarget, model: ImageModel) {
        // Compose's scrollIntoView: brings the node, or the rect in it, into view.
        suspendCoroutineUninterceptedOrReturn<Any?> { c_2.f(target, model, it) }
    }

    /**
     * coroutineScope waits for every child that downloadAll starts in it. If one child fails, the
     * others are cancelled and the error lands in catch. The list reload is launched separately in
     * viewModelScope and is not awaited, so loading turns false right after it is launched.
     */
    suspend fun downloadFiles(group: ApplicationsViewModel, files: ArrayList<*>) {
        val loading = group.loadingState
        loading.value = true
        try {
            val downloader = group.fileDownloader
            coroutineScope { downloader.downloadAll(this, files) }
            group.viewModelScope.launch { group.loadApplications() }
        } catch (e: Throwable) {
            group.handleError(e, true, true)
            group.errorMessage.value = MessageEvent(b4_2.C().a(R.string.applications_download_files_error))
        } finally {
            loading.value = false
        }
    }

    /**
     * isConductor is set outside the try, so a failed user read or an unknown role name reaches
     * the caller. The three load flags are nested: loadStations needs loadRoutes, and loadRoutes
     * needs loadTimes. The early return is therefore taken exactly when loadTimes is false.
     */
    internal suspend fun refreshUserRoles(s: TransportViewModel) {
        val cache = s.memoryStore
        val loadState = s.loadState
        s.isConductor = if (s.userStorage.hasFullAccess()) {
            true
        } else {
            // A copy of the user with its own roles list is built, so parsing roles below changes
            // only that copy.
            val profile = s.userDao.observeUser().awaitFirstValue().let { support3.User(it.id, it.name, it.avatar, it.isNotify, it.diseases, ArrayList(it.rolesStrings)) }
            // roles are parsed lazily from their string names
            if (profile.roles == null) profile.roles = profile.rolesStrings.map { UserRole.valueOf(it as String) }.toSet()
            val roles = profile.roles!!
            roles.toList().contains(UserRole.CONDUCTOR)
        }
        // For example, with a last station and time directions selected, no cached participants
        // and no cached groups, but no station uuid, loadTimes and loadRoutes are true and
        // loadStations is false. The method then shows PROGRESS and calls loadCache(this, true,
        // false).
        val loadTimes = s.lastStationUuid != null && s.getTimeDirectionUuids() != null && cache.participants == null
        val loadRoutes = loadTimes && cache.groups == null
        val loadStations = loadRoutes && s.getStationUuid() != null && cache.roomList == null
        if (!loadStations && !loadRoutes && !loadTimes) {
            loadState.value = LoadState.SUCCESS
            return
        }
        loadState.value = LoadState.PROGRESS
        try {
            // The scope waits for every load that loadCache starts before the selection is
            // restored below.
            coroutineScope { s.loadCache(this, loadRoutes, loadStations) }
            // The saved selection is applied again in order (time directions, station, then days),
            // each only when that part is set.
            if (s.getTimeDirectionUuids() != null) {
                s.filterTimeDirections(s.getTimeDirectionUuids()!!)
            }
            if (s.getStationUuid() != null) {
                s.selectStation(s.getStationUuid()!!)
            }
            if (s.getSelectedDates().isNotEmpty()) {
                s.updateDayRecords(s.getSelectedDates())
            }
            loadState.value = LoadState.SUCCESS
        } catch (e: Throwable) {
            s.handleError(e, true, true)
            loadState.value = LoadState.ERROR
        }
    }

    suspend fun syncTables(database: Database, tables: Array<String>) {
        // A connection that is not read-only is taken from the pool and held only while
        // syncTriggers runs on the given tables.
        database.connectionManager.pool.useConnection(false) { database.syncTriggers(it, tables) }
    }

    /**
     * onDone runs whether or not the refresh throws. A failure is still passed on to the caller
     * after it runs.
     */
    suspend fun prefetchSet(tracker: TableObserver, onDone: () -> Unit) {
        try {
            tracker.refreshVersionsSync()
        } finally {
            onDone()
        }
    }

    /**
     * The order matters: the callback gets the employees first, then their ids join the shared
     * selection, and only then are the items reloaded. A failure at any step skips the steps after
     * it and is logged unless it is a cancellation.
     */
    suspend fun syncRemoteRecords(vm: RecordsViewModel, item: RecordItem) {
        try {
            // A picked department selects all its employees. A null result is treated as none,
            // and the selection callback is still told.
            @Suppress("UNCHECKED_CAST")
            val list = vm.employeeDao.observeEmployersByGroup(item.department.id).awaitFirstOrNull() as List<Employee>? ?: emptyList()
            RecordsViewModel.selectionCallback.invoke(list)
            RecordsViewModel.selectedUuids.addAll(list.map { it.id })
            RecordsViewModel.loadItems(vm)
        } catch (e: Throwable) {
            if (e !is CancellationException) Timber.e(e)
        }
    }

    suspend fun buildStationList(vm: SelectMapViewModel) {
        val selection = vm.station
        // Waits 200 ms, then reads the selection and the cached routes as they stand after the
        // wait.
        delay(200)
        val stations = vm.routes
        val routeUuid = selection.selectedRouteUuid
        val stationUuid = selection.getStationUuid()
        val timeDirectionUuids = selection.getTimeDirectionUuids()!!
        @Suppress("UNCHECKED_CAST")
        val cachedRoutes = vm.memoryStore.groups as List<Route>?
        val result = suspendCoroutine<List<ColoredStation>> { continuation ->
            val routes = if (routeUuid != null && stationUuid == null) {
                val route = cachedRoutes!!.firstOrNull { it.uuid == routeUuid }!!
                listOf(route)
            } else {
                cachedRoutes!!
                    .filter { route -> route.timeDirectionUuids.any { timeDirectionUuids.contains(it) } }
                    .sortedWith(compareBy<Route> { it.name })
            }
            // Stations with a latitude or longitude of exactly 0.0 are left off the map.
            val withCoordinates = routes.flatMap { it.stations }.filter { it.lat != 0.0 && it.lon != 0.0 }
            val colored = withCoordinates.map { station ->
                val route = station.route
                // A station whose route is not in the list falls back to index 0.
                var colorIndex = routes.indexOfFirst { it.uuid == route.uuid }.takeIf { it >= 0 } ?: 0
                val colors = MapColors.colors
                // routes beyond the palette reuse its colors
                if (colorIndex > colors.size - 1) {
                    // For example, with a five-color palette, the route at index 7 gets colors[2].
                    colorIndex %= colors.size
                }
                ColoredStation(station, colors[colorIndex] as Int)
            }
            continuation.resume(colored)
        }
        stations.value = result
    }

    /**
     * The shared updateShown flag is true only while the check runs, and updateChecked is set only
     * on success. The callback always gets exactly one of the session or the error, and it gets
     * the error even on cancellation, which is not logged.
     */
    suspend fun awaitSession(manager: SessionManager, callback: (UserSession?, Throwable?) -> Unit) {
        try {
            SessionManager.updateShown = true
            val session = manager.updateHelper.getAvailableVersionInfo()
            if (session != null) {
                SessionManager.handleVersions2(manager, session)
            }
            SessionManager.updateChecked = true
            SessionManager.updateShown = false
            callback(session, null)
        } catch (e: Throwable) {
            SessionManager.updateShown = false
            callback(null, e)
            if (e !is CancellationException) Timber.e(e)
        }
    }

    suspend fun detectTaps(scope: PointerScope, state: TapState) {
        // Suspends for as long as the pointer input is active, and passes each tap position to the
        // state.
        scope.detectTapGestures(onTap = { state.onTap(it) })
    }

    /**
     * The details read uses the same true, false flags as loadGroup. On failure the current
     * details value is kept, and the error is logged unless it is a cancellation.
     */
    suspend fun loadMeetingDetails(vm: MeetingDetailsViewModel) {
        try {
            val details = vm.details
            val meetingDao = vm.meetingDao
            val meetingId = vm.meetingId
            details.value = DbUtil.runDbQueryWithContext(meetingDao.db, { meetingDao.readDetails(it, meetingId) }, true, false)
        } catch (e: Throwable) {
            if (e !is CancellationException) Timber.e(e)
        }
    }

    suspend fun loadAndSyncRecords(vm: ScheduleViewModel) {
        val stationsRepository = vm.recentStopDao
        val timesLoader = vm.routesRepository
        val loadState = vm.selectedLive
        val selection = vm.routeState
        // A null route cache marks the first load. Only that path shows progress.
        if (timesLoader.cache.groups == null) {
            // first load: show progress and report failures
            loadState.value = LoadState.PROGRESS
            try {
                // Both selection values are asserted non-null. A missing one throws inside the try
                // and ends as ERROR.
                vm.allRoutes = timesLoader.load(selection.lastStationUuid!!, selection.getTimeDirectionUuids()!!)
                vm.recentStops = stationsRepository.observe(selection.lastStationUuid!!, selection.getTimeDirectionUuids()!!).first()
                ScheduleViewModel.publishItems(vm)
                loadState.value = LoadState.SUCCESS
                // Each successful call replaces the previous observer in viewModelScope.
                recentStopsJobs.put(vm, vm.viewModelScope.launch { observeRecentStops(vm) })?.cancel()
            } catch (e: Throwable) {
                vm.handleError(e, true, true)
                loadState.value = LoadState.ERROR
            }
            return
        }
        // Later loads show no progress; a failure is reported as on the first load.
        try {
            vm.allRoutes = timesLoader.load(selection.lastStationUuid!!, selection.getTimeDirectionUuids()!!)
            vm.recentStops = stationsRepository.observe(selection.lastStationUuid!!, selection.getTimeDirectionUuids()!!).first()
            ScheduleViewModel.publishItems(vm)
            loadState.value = LoadState.SUCCESS
            recentStopsJobs.put(vm, vm.viewModelScope.launch { observeRecentStops(vm) })?.cancel()
        } catch (e: Throwable) {
            vm.handleError(e, true, true)
            loadState.value = LoadState.ERROR
        }
    }

    private companion object {
        /**
         * Shared by all instances. The keys are held weakly, so an entry goes away once its view
         * model is no longer reachable elsewhere.
         */
        val recentStopsJobs = WeakHashMap<ScheduleViewModel, Job>()
    }

    // Each emission replaces the recent stops and rebuilds the list with the current routes.
    private suspend fun observeRecentStops(vm: ScheduleViewModel) {
        val selection = vm.routeState
        // Collecting lasts until the job is cancelled. That happens when viewModelScope ends or
        // when a later load replaces the job.
        vm.recentStopDao.observe(selection.lastStationUuid!!, selection.getTimeDirectionUuids()!!).collect {
            vm.recentStops = it
            ScheduleViewModel.publishItems(vm)
        }
    }

    /**
     * Returns the block's result as is, so it becomes the result the completion receives.
     */
    suspend fun forwardToCollaborator(block: suspend (PooledConnection) -> Any?, connection: PooledConnection): Any? {
        return block(connection)
    }

    /**
     * The stored value may be null, and it is passed to the block without a check.
     */
    suspend fun forwardWithValue(block: suspend (Any?) -> Any?, value: Any?): Any? {
        return block(value)
    }

    /**
     * The block runs in the given transaction scope, and its result becomes the coroutine's
     * result.
     */
    suspend fun runInTransaction(block: suspend (TransactionScope<*>) -> Any?, scope: TransactionScope<*>): Any? {
        return block(scope)
    }
}
