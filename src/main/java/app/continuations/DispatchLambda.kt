/*
 * Bundles many unrelated callbacks into one Function1. The constructor's index picks a branch,
 * capture1 and capture2 hold the values that branch closes over, and the invoke argument carries
 * the per-call input. The branches cover back-stack navigation, handler callback removal,
 * repository writes and SQLite reads run on a given connection, application creation requests,
 * view binding for equipment movements and food records, supper availability, phone lookups,
 * dialog requests, contact address saving and the birthday settings upload. Each instance must be
 * built with an index whose casts match its captures and argument, or the first cast throws
 * ClassCastException.
 */
package app.continuations

import actions.DialogAction
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavOptions as NavigationOptions
import android.app.Dialog
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import app.applications4.CreateForTimeViewModel as CreateApplicationViewModel
import bindings.MovementBinding
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdaysGroup as BirthdayGroup
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysSettingsUploader as BirthdaysUploader
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.material.button.MaterialButton
import completables.CompletableMapper
import app.contacts.EmployersRepository as ContactsRepository
import ru.zalvevel.corpapp.core.database.InstantConverter
import ru.zalvevel.corpapp.core.database.LocalDateConverter
import ru.zalvevel.corpapp.core.database.StringListConverter
import coroutines.BlockingRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import database.DatabaseTask
import dates.DateFormatter
import ru.zalvevel.corpapp.core.ui.util.showEditTextDialog
import java.lang.Runnable as DispatchTask
import disposal.DisposeAction
import equipment3.EquipmentRepository as EquipmentDao
import equipment3.EquipmentRepository
import event.EventRepository
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement as EquipmentEntity
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement as Movement
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement.Type as MovementDirection
import ru.zalvevel.corpapp.core.database.dao.events_records.Event as EventEntity
import ru.zalvevel.corpapp.core.database.dao.events_records.EventsDao
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuDao
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenu as FoodMenuEntity
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord as FoodRecordEntity
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordDao as FoodRecordsDao
import food.MenuInfo
import databinding.HealthyFoodFragmentRecordBinding as HealthyFoodRecordBinding
import foodrecords.SupperAvailability
import app.ui.helpers.NumberFormatter as MoneyFormatter
import helpers.PhoneFormatter
import handlerdispatch.HandlerDispatcher
import ru.zalvevel.slp.helper.md5Hex
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord
import interaction.Interaction
import interaction.InteractionHolder
import interaction.InteractionTracker
import interaction.NoopDisposable
import interaction.PendingInteraction
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Locale
import kotlin.jvm.internal.Ref
import logging.LogProvider
import app.animation.DbTask
import mappers.ResultMapper
import io.reactivex.internal.operators.maybe.MaybeEmpty as EmptyMaybe
import maybes.MaybeFromBlock
import maybes.MaybeOperator
import app.movement.ui.MovementClickListener
import app.movement.ui.UiItem as PlaceItem
import org.json.JSONObject
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.birthdays.BirthdaysSettings
import ru.zalvevel.corpapp.core.model.food.FoodRecordStatus
import ru.zalvevel.corpapp.core.model.food.FoodRecordType
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationReq
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApiDefaults
import ru.zalvevel.corpapp.core.network.api.employees.AddressesResp
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApiDefaults
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApiDefaults
import ru.zalvevel.corpapp.core.network.api.sima_team.UploadBirthdaysReq
import ru.zalvevel.corpapp.core.network.api.vaccines.VaccinesGroup
import ru.zalvevel.corpapp.feature.equipment.movement.MovementFragment
import ru.zalvevel.corpapp.feature.healthy_food.record.HealthyFoodRecordFragment
import ru.zalvevel.corpapp.feature.incoming_call.IncomingCallService
import ru.zalvevel.corpapp.feature.profile.ProfileFragment
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordRoutesFragment
import rxbridge.ContextBlock
import ru.zalvevel.corpapp.feature.events.EventsViewModel
import schedule.Selector
import schedule.SelectorAdapter
import io.reactivex.Single
import ru.zalvevel.corpapp.core.network.api.applications.CreateApplicationResp
import androidx.sqlite.SQLiteConnection
import support.Columns
import ru.zalvevel.slp.network.createHttpException
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRouteItem as RoutePoint
import app.draberel.join
import app.draberel.taggedBuilder
import app.draberel.taggedMessage
import time.TimeProvider
import app.flow2.DialogData
import app.notifications.groups.DeferredTask as UploadCallback
import app.base.ui.BaseErrorHandler as ScreenViewModel

/** Single-argument callback; [index] selects which operation runs on the two captured values. */
class DispatchLambda(@JvmField val index: Int, @JvmField val capture1: Any?, @JvmField val capture2: Any?) : Function1<Any?, Any?> {
    /**
     * Casts the captures and the argument to the types the chosen branch expects. The result is
     * whatever that branch returns (a back-stack entry, null, an Rx source, a list, a dispose
     * handle or a row object), or Unit for branches that only cause side effects.
     */
    override fun invoke(argument: Any?): Any? {
        // Kept in a local so branches that must return a value explicitly, such as indexes 13 and
        // the default branch, hand back the same Unit the fall-through return uses.
        val unit = Unit
        val second = capture2
        val first = capture1
        // Indexes 0 to 22 except 11 have their own branch. Index 11, like any other unmatched
        // value, falls into the else branch that opens the route comment editor.
        when (index) {
            0 -> {
                // The navigator and optional options are captured, and each incoming back-stack
                // entry is mapped to the entry that should replace it.
                val navigator = first as DestinationNavigator
                val task = second as NavigationOptions?
                val chunk = argument as BackStackEntry
                val holder = chunk.arguments
                // An entry without a destination maps to null, so the caller gets nothing for it.
                val destination = chunk.destination ?: return null
                // The navigator may return a different destination than the one asked for. When it
                // returns null, the entry is dropped by returning null.
                val merged = navigator.navigate(destination, holder, task) ?: return null
                // If navigation kept the same destination, the original entry is reused unchanged.
                // Otherwise a fresh entry is built from the navigator's state, using the new
                // destination and the old arguments merged with that destination's default
                // arguments.
                return if (merged == destination) chunk else navigator.state().createBackStackEntry(merged, merged.addInDefaultArgs(holder))
            }
            1 -> {
                val dispatcher = first as HandlerDispatcher
                val item = second as DispatchTask
                // Removes the captured Runnable from the handler's queue. If it is still pending
                // it will not run; if it already ran, the call has no effect.
                dispatcher.handler.removeCallbacks(item)
            }
            2 -> {
                val dao = first as EquipmentDao
                val job = second as EquipmentEntity
                // The connection comes from the caller, so the write joins whatever transaction
                // that caller has open on it.
                val connection = argument as SQLiteConnection
                // The repository's movements adapter is kind 26.
                dao.updateItems.F(connection, job)
            }
            3 -> {
                // The caller (EquipmentRepository.saveItems) hands in itself; ul.d_2.r passes the
                // wrapped connection.
                val dao = first as EquipmentRepository
                val desc = second as List<*>
                // The connection arrives already wrapped, so this branch casts it directly instead
                // of to SQLiteConnection.
                val connection = argument as t6.a_2
                // saveItems runs after equipment_items was cleared, so the list goes through the
                // items adapter (kind 25).
                dao.resetEmployeeCounts.F(connection, desc)
            }
            4 -> {
                // Builds the request that creates an application. The argument is the barcode, and
                // the result is a Completable that finishes once the server answers.
                val viewModel = first as CreateApplicationViewModel
                // The caller (ViewModelInitializer kind 0) hands in the renamed ObjectRef.
                val item = second as support2.x_2
                val barcode = argument as String
                val flow = viewModel.userStorage
                val canCreateAppsFlow = viewModel.isFact
                // With no stored user id, an HTTP-style 401 error is thrown before any request is
                // built.
                val userId = flow.userId ?: throw createHttpException("userId == null", 401)
                // When photoPath holds no value, the cause text falls back to the default string
                // resource for time-based applications.
                val productionAddress = viewModel.photoPath.value as String? ?: b4_2.C().getString(R.string.applications_default_cause_for_time)
                // The application type's ordinal picks the request shape: 1 builds a days request,
                // 0 builds a time request, and any other ordinal throws.
                val applicationReq = when ((viewModel.applicationType.value as Enum<*>).ordinal) {
                    1 -> {
                        val params = ApplicationReq.CreateForDaysParams.Companion
                        val max = params.datetimeFormatter
                        var date = viewModel.dateFrom.value as LocalDate
                        // Both ends of the days range are taken at the start of their day and
                        // formatted with the request type's own formatter, so the time part is
                        // always midnight.
                        val from = date.atStartOfDay().format(max)
                        date = viewModel.dateTo.value as LocalDate
                        val to = date.atStartOfDay().format(max)
                        // The barcode and the resolved cause text are passed along with the two
                        // formatted bounds.
                        ApplicationReq.CreateForDaysParams(barcode, from, to, productionAddress)
                    }
                    0 -> {
                        val params = ApplicationReq.CreateForTimeParams.Companion
                        val max = params.datetimeFormatter
                        val date = viewModel.date.value as LocalDate
                        // The time request carries three timestamps on the same chosen date: the
                        // day's start, the start time and the end time.
                        var from = date.atStartOfDay().format(max)
                        var time = (viewModel.startTime.value as LocalTime).atDate(date).format(max)
                        // When isFact is true, the end time is left out (null) and isGuest below
                        // becomes true. When it is false, the end time is combined with the chosen
                        // date.
                        val to = if (canCreateAppsFlow.value as Boolean) null else (viewModel.endTime.value as LocalTime).atDate(date).format(max)
                        val isGuest = canCreateAppsFlow.value as Boolean
                        ApplicationReq.CreateForTimeParams(barcode, from, time, to, productionAddress, isGuest)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The request is wrapped in ApplicationReq and sent for the stored user id through
                // the API's defaults helper, which takes the remaining constant arguments as
                // given.
                val singleWithDefaults = ApplicationsApiDefaults.createApplicationWithDefaults(viewModel.applicationsApi, userId, null, "SL_createMemo", ApplicationReq(params = applicationReq), 2, null)
                // The created application's uuid goes into the holder, which the completion step reads.
                return (singleWithDefaults as Single<CreateApplicationResp>).doOnSuccess { item.a = it.uuid }.ignoreElement()
            }
            5 -> {
                // Handles a click on position pos in the place selection dialog. The Ref holds the
                // dialog instance so it can be closed afterwards.
                val item = first as MovementFragment
                val singleTextField = second as Ref.ObjectRef<*>
                val pos = argument as Int
                val log = LogProvider.logger
                log.tag("PlacesSelectionDialog")
                // The place is read only for the log line. A pos outside the current list throws
                // IndexOutOfBoundsException here.
                val place = (item.viewModel.items.value as List<*>)[pos]
                log.debug("place selected: pos=$pos; place=$place")
                val vm = item.viewModel
                val flow = vm.items
                // The selected item must be read before the list is cleared two lines below;
                // afterwards the position no longer points into any data.
                val description = (flow.value as List<*>)[pos] as PlaceItem
                // Clearing the query and the result list resets the search, so a reopened dialog
                // starts empty.
                vm.query = ""
                flow.value = emptyList<PlaceItem>()
                val resources = b4_2.C()
                // Documents of the fixed type get the responsibility-task wording; all others get
                // the movement wording.
                val text = resources.getString(if ((vm.currentMovement.value as Movement).isFixedDocType()) R.string.equipment_responsibility_task_confirm_accept_dialog else R.string.equipment_movement_confirm_accept_dialog)
                // Asks the screen to show a confirmation dialog that carries the selected place as
                // its payload. The constants are passed through unchanged.
                vm.updateState.j(DialogData(text, null, 1, description, null, null, null, null, 1010))
                // The Ref may still be empty if the dialog was never stored, so cancel is only
                // called on a non-null dialog.
                val dialog = singleTextField.element as Dialog?
                dialog?.cancel()
            }
            6 -> {
                // Binds one movement into the screen's views each time a new movement is emitted,
                // and chooses which action buttons are shown.
                val binding = first as MovementBinding
                val movementFragment1 = second as MovementFragment
                val movement = argument as Movement
                val log = LogProvider.logger
                log.tag("MovementFragment")
                log.debug("movement showed: $movement")
                val tvTitle = binding.tvTitle as TextView
                val btnUnloaded = binding.btnUnloaded as MaterialButton
                val btnLoaded = binding.btnLoaded as MaterialButton
                val btnCancelReject = binding.btnCancelReject as MaterialButton
                // The title and the name view both show the movement number.
                tvTitle.text = movement.number
                val direction = movement.type
                (binding.tvType as TextView).text = when (direction) {
                    // Each direction has a pair of strings, and isFixedDocType picks the
                    // responsibility-task text over the movement text. The when covers all three
                    // directions.
                    MovementDirection.INCOMING -> movementFragment1.getString(if (movement.isFixedDocType()) R.string.equipment_responsibility_task_type_incoming else R.string.equipment_movement_type_incoming)
                    MovementDirection.OUTGOING -> movementFragment1.getString(if (movement.isFixedDocType()) R.string.equipment_responsibility_task_type_outgoing else R.string.equipment_movement_type_outgoing)
                    MovementDirection.REJECTED -> movementFragment1.getString(if (movement.isFixedDocType()) R.string.equipment_responsibility_task_type_rejected else R.string.equipment_movement_type_rejected)
                }
                (binding.tvName as TextView).text = movement.number
                (binding.tvDate as TextView).text = MovementFragment.DATE_FORMATTER.format(movement.createdAt)
                (binding.tvFrom as TextView).text = movement.ownerFromName
                (binding.tvTo as TextView).text = movement.ownerToName
                (binding.tvItems as TextView).text = movementFragment1.getString(if (movement.isFixedDocType()) R.string.equipment_responsibility_task_items else R.string.equipment_movement_items, movement.attachments!!.size)
                // The attachments list is asserted non-null both here and for the count above, so
                // a movement without attachments throws NullPointerException.
                val itemAdapter = movementFragment1.itemsAdapter
                val list = movement.attachments!!
                itemAdapter.submitList(list)
                // The loaded and unloaded buttons always get listeners (indexes 4 and 5), even
                // when the branches below hide them.
                btnLoaded.setOnClickListener(MovementClickListener(movementFragment1, 4))
                btnUnloaded.setOnClickListener(MovementClickListener(movementFragment1, 5))
                // The docType check runs before the direction checks. A movement with that docType
                // gets the green confirm button whatever its direction, and the direction branches
                // are skipped.
                if (movement.docType == "Ознакомление") {
                    btnCancelReject.visibility = View.VISIBLE
                    btnLoaded.visibility = View.GONE
                    btnUnloaded.visibility = View.GONE
                    // The tint is resolved through requireContext, which needs the fragment to be
                    // attached when this runs.
                    btnCancelReject.setBackgroundTintList(ColorStateList.valueOf(movementFragment1.requireContext().getColor(R.color.green)))
                    btnCancelReject.setText(R.string.equipment_movement_confirm_reject)
                    // The confirm button reuses the rejected-movement label but routes to listener
                    // index 6 instead of 2.
                    btnCancelReject.setOnClickListener(MovementClickListener(movementFragment1, 6))
                }
                else if (direction == MovementDirection.INCOMING) {
                    // Incoming movements offer the loaded and unloaded buttons and hide the single
                    // action button.
                    btnCancelReject.visibility = View.GONE
                    btnLoaded.visibility = View.VISIBLE
                    btnUnloaded.visibility = View.VISIBLE
                }
                else if (direction == MovementDirection.OUTGOING) {
                    // Outgoing movements show only a red cancel button, wired to listener index 1.
                    btnCancelReject.visibility = View.VISIBLE
                    btnLoaded.visibility = View.GONE
                    btnUnloaded.visibility = View.GONE
                    btnCancelReject.setBackgroundTintList(ColorStateList.valueOf(movementFragment1.requireContext().getColor(R.color.red)))
                    btnCancelReject.setText(R.string.equipment_movement_cancel)
                    // Listener index 1 handles cancelling the outgoing movement.
                    btnCancelReject.setOnClickListener(MovementClickListener(movementFragment1, 1))
                }
                else if (direction == MovementDirection.REJECTED) {
                    // Rejected movements show a green confirm button, wired to listener index 2.
                    btnCancelReject.visibility = View.VISIBLE
                    btnLoaded.visibility = View.GONE
                    btnUnloaded.visibility = View.GONE
                    btnCancelReject.setBackgroundTintList(ColorStateList.valueOf(movementFragment1.requireContext().getColor(R.color.green)))
                    btnCancelReject.setText(R.string.equipment_movement_confirm_reject)
                    // Listener index 2 handles confirming the rejection.
                    btnCancelReject.setOnClickListener(MovementClickListener(movementFragment1, 2))
                }
            }
            7 -> {
                // Binds one healthy-food record into the record screen, then refreshes the
                // screen's estimate state.
                val binding = first as HealthyFoodRecordBinding
                val fragment = second as HealthyFoodRecordFragment
                val record = argument as HealthyFoodRecord
                // createdAt is an instant and is shown in the device's zone below; date is already
                // a local date and is shown as is.
                val createdAt = record.createdAt
                val date = record.date
                val log = LogProvider.logger
                log.tag("HealthyFoodRecordFr")
                log.debug("record: $record")
                (binding.tvStatus as TextView).setText(when (record.status.ordinal) {
                    // Status ordinal 0 shows the in-process text and 1 shows the created text. Any
                    // further status constant throws NoWhenBranchMatchedException.
                    0 -> R.string.healthy_food_record_status_process
                    1 -> R.string.healthy_food_record_status_created
                    else -> throw NoWhenBranchMatchedException()
                })
                (binding.tvDate as TextView).text = join(DateTimeFormatter.ofPattern("E", Locale("ru")).format(date), ", ", DateFormatter.format(date, fragment.getContext(), false))
                // The day line joins a short weekday name in Russian locale with the app's own
                // date text, separated by a comma.
                val name = record.place
                // Only the first letter is lowered so the place reads naturally inside the sentence.
                val lowerCaseName = if (name.isEmpty()) name else name[0].toString().lowercase(Locale.ROOT) + name.substring(1)
                (binding.tvPlace as TextView).text = fragment.getString(R.string.healthy_food_record_place_template, lowerCaseName)
                // The creation date and time are both taken in the system default zone, so the
                // shown day and clock time agree with each other.
                val createdDate = createdAt.atZone(ZoneId.systemDefault()).toLocalDate()
                (binding.tvCreatedAt as TextView).text = fragment.getString(R.string.healthy_food_record_created_at_template, join(DateFormatter.format(createdDate, fragment.getContext(), false), " ", fragment.dateTimeFormatter.format(createdAt.atZone(ZoneId.systemDefault()))))
                // A menu's price is one box's, as the create screen counts it: the total is price times amount.
                (binding.tvTotal as TextView).text = fragment.getString(R.string.currency_rub_template, MoneyFormatter.format(record.menus.sumOf { it.price * it.amount }))
                // Runs after all views are filled, so the estimate logic sees the bound record's
                // state.
                fragment.updateEstimateState()
            }
            8 -> {
                // Error callback: the view model handles the throwable first, and only then runs
                // the caller's extra action.
                val viewModel = first as ScreenViewModel
                val onError = second as Function0<*>
                val throwable = argument as Throwable
                // The two flags are passed to handleError as given.
                viewModel.handleError(throwable, false, true)
                onError.invoke()
            }
            9 -> {
                // Filters the requested supper types down to those that are open now. The result
                // is a new list, and the argument's lunch times are the source of truth.
                val availability = first as SupperAvailability
                val desc = second as ArrayList<*>
                val descResult = argument as MenuInfo
                // Each lunch time entry has a type and an end time, and is matched to its supper
                // by type.
                val events = descResult.lunchTimes
                val listToReturn = ArrayList<FoodRecordType>()
                val timeCase = availability.timeProvider as TimeProvider
                // The current time is taken once, so both checks below compare against the same
                // moment.
                val timeByMsk = timeCase.now()
                // Supper becomes available only after the matching lunch has ended.
                if (desc.contains(FoodRecordType.DAY_SUPPER)) {
                    // first throws NoSuchElementException when the menu has no day lunch entry
                    // while day supper was requested.
                    val dayLunch = events.first { it.type == FoodRecordType.DAY_LUNCH }
                    // The comparison is strict. For example, with lunch ending at 14:00, a check
                    // at exactly 14:00 leaves supper out and one at 14:01 adds it.
                    if (timeByMsk > dayLunch.endTime) {
                        listToReturn.add(FoodRecordType.DAY_SUPPER)
                    }
                }
                if (desc.contains(FoodRecordType.NIGHT_SUPPER)) {
                    // The night supper is gated by the night lunch end in the same way, and throws
                    // the same way when no night lunch entry exists.
                    val dayLunch = events.first { it.type == FoodRecordType.NIGHT_LUNCH }
                    if (timeByMsk > dayLunch.endTime) {
                        listToReturn.add(FoodRecordType.NIGHT_SUPPER)
                    }
                }
                // Day supper always comes before night supper in the result. Types that were not
                // requested never appear, and an empty request gives an empty list.
                return listToReturn
            }
            10 -> {
                // Registers the interaction and marks the holder active, then returns a handle
                // built with index 7 from the same holder and interaction.
                val holder = first as InteractionHolder
                val interaction = second as Interaction
                holder.interactions.register(interaction)
                // The holder is flagged active after registration, so observers of the flag see
                // the interaction already registered.
                holder.isActive.value = true
                return DisposeAction(7, holder, interaction)
            }
            12 -> {
                // Queues a pending interaction and returns a handle built with index 8 from the
                // same tracker and job.
                val tracker = first as InteractionTracker
                val job = second as PendingInteraction
                tracker.pending.add(job)
                return DisposeAction(8, tracker, job)
            }
            13 -> {
                // Writes the given events through the repository on the caller's connection and
                // returns Unit explicitly.
                val dao = first as EventRepository
                val desc = second as List<*>
                val connection = argument as SQLiteConnection
                dao.stateMachine.F(connection, desc)
                return unit
            }
            14 -> {
                // Loads one event row by uuid on the given connection and returns it, or null if
                // no row matches.
                val id = first as String
                val eventDao = second as EventsDao
                val connection = argument as SQLiteConnection
                // The statement is closed in the finally block, so it is released even when a
                // conversion below throws.
                val _stmt = connection.prepare("SELECT * FROM events WHERE uuid = ?")
                try {
                    var _argIndex = 1
                    // The uuid is the only bound parameter, at position 1.
                    _stmt.bindText(_argIndex, id)
                    // Columns are looked up by name, so the query result does not depend on column
                    // order.
                    val _columnIndexOfUuid = Columns.indexOrThrow(_stmt, "uuid")
                    val _columnIndexOfName = Columns.indexOrThrow(_stmt, "name")
                    val _columnIndexOfDescription = Columns.indexOrThrow(_stmt, "description")
                    val _columnIndexOfPlace = Columns.indexOrThrow(_stmt, "place")
                    val _columnIndexOfStartDate = Columns.indexOrThrow(_stmt, "start_date")
                    val _columnIndexOfEndRegDate = Columns.indexOrThrow(_stmt, "end_reg_date")
                    val _columnIndexOfStatus = Columns.indexOrThrow(_stmt, "status")
                    val _columnIndexOfDuration = Columns.indexOrThrow(_stmt, "duration")
                    val _columnIndexOfFreePlaces = Columns.indexOrThrow(_stmt, "free_places")
                    val _columnIndexOfTotalPlaces = Columns.indexOrThrow(_stmt, "total_places")
                    val _columnIndexOfParticipate = Columns.indexOrThrow(_stmt, "participate")
                    val _columnIndexOfSubscription = Columns.indexOrThrow(_stmt, "subscription")
                    val _result: EventEntity?
                    if (_stmt.step()) {
                        // The text columns are read directly without null checks.
                        val _tmpUuid: String = _stmt.getText(_columnIndexOfUuid)
                        val _tmpName: String = _stmt.getText(_columnIndexOfName)
                        val _tmpDescription: String = _stmt.getText(_columnIndexOfDescription)
                        val _tmpPlace: String = _stmt.getText(_columnIndexOfPlace)
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfStartDate)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfStartDate)
                        }
                        // The start date is stored as text and parsed back into an Instant by the
                        // converter.
                        val _tmpStartDate: Instant? = InstantConverter().stringToInstant(_tmp)
                        // A row whose start date comes back null makes the whole read throw
                        // instead of returning a partial event.
                        if (_tmpStartDate == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            val _tmp_1: String?
                            if (_stmt.isNull(_columnIndexOfEndRegDate)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = _stmt.getText(_columnIndexOfEndRegDate)
                            }
                            // The registration end date is decoded and checked for null the same
                            // way as the start date.
                            val _tmpEndRegDate: Instant? = InstantConverter().stringToInstant(_tmp_1)
                            if (_tmpEndRegDate == null) {
                                throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                            } else {
                                // The status is kept as a plain int here, not mapped to an enum.
                                val _tmpStatus: Int = _stmt.getLong(_columnIndexOfStatus).toInt()
                                val _tmp_2: Long?
                                if (_stmt.isNull(_columnIndexOfDuration)) {
                                    _tmp_2 = null
                                } else {
                                    _tmp_2 = _stmt.getLong(_columnIndexOfDuration)
                                }
                                // Duration is stored as milliseconds. For example, 5400000 becomes
                                // a Duration of 90 minutes.
                                val _tmpDuration: Duration? = if (_tmp_2 != null) Duration.ofMillis(_tmp_2) else null
                                if (_tmpDuration == null) {
                                    // A null duration also aborts the read with
                                    // IllegalStateException.
                                    throw IllegalStateException("Expected NON-NULL 'java.time.Duration', but it was NULL.")
                                } else {
                                    val _tmpFreePlaces: Int = _stmt.getLong(_columnIndexOfFreePlaces).toInt()
                                    val _tmpTotalPlaces: Int = _stmt.getLong(_columnIndexOfTotalPlaces).toInt()
                                    val _tmp_3: Int = _stmt.getLong(_columnIndexOfParticipate).toInt()
                                    val _tmpParticipate: Boolean
                                    // Flags are stored as integers: 0 means false and any other
                                    // value means true.
                                    _tmpParticipate = _tmp_3 != 0
                                    val _tmp_4: Int = _stmt.getLong(_columnIndexOfSubscription).toInt()
                                    val _tmpSubscription: Boolean
                                    _tmpSubscription = _tmp_4 != 0
                                    _result = EventEntity(_tmpUuid, _tmpName, _tmpDescription, _tmpPlace, _tmpStartDate, _tmpEndRegDate, _tmpStatus, _tmpDuration, _tmpFreePlaces, _tmpTotalPlaces, _tmpParticipate, _tmpSubscription)
                                }
                            }
                        }
                    } else {
                        // Only the first matching row is read, and no row gives null.
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            15 -> {
                val dao = first as EventRepository
                val event = second as event.Event
                val connection = argument as SQLiteConnection
                dao.stateMachine.F(connection, event)
            }
            16 -> {
                // The events screen's doOnNext (EventsCallback): the warehouse shift of the loaded
                // date. Nothing happens without a shift number, and a failing or empty load leaves
                // the shift unchanged.
                val viewModel = first as EventsViewModel
                val date = second as LocalDate
                viewModel.loadNorleTiaShift(date)
            }
            17 -> {
                val service = first as IncomingCallService
                val number = second as String
                return if (argument as Boolean) {
                    EmptyMaybe.INSTANCE
                }
                else {
                    // Drop the country prefix before looking the number up.
                    val numberFixed = PhoneFormatter.normalize(number).let { if (it.startsWith("7")) it.removePrefix("7") else it.removePrefix("8") }
                    // After normalization a leading 7 is dropped, or else a leading 8. So
                    // "79001234567" and "89001234567" both become "9001234567" (10 digits), and
                    // anything shorter than 10 digits skips the lookup.
                    if (numberFixed.length < 10) {
                        EmptyMaybe.INSTANCE
                    }
                    else {
                        val phonesDao = service.phonesDao
                        val database = phonesDao.database
                        val block = DbTask(numberFixed, 5)
                        val context = database.getQueryContext().minusKey(Job)
                        val task = DatabaseTask(1, null, database, block)
                        require(context[Job] == null) { "Maybe context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had $context" }
                        MaybeOperator(MaybeFromBlock(0, ContextBlock(2, context, task)), SelectorAdapter(29, Selector(15)), 2)
                    }
                }
            }
            18 -> {
                val fragment = first as ProfileFragment
                val item = second as VaccinesGroup.Vaccine
                val date = argument as LocalDate
                val log = LogProvider.logger
                log.debug(taggedMessage(log, "ProfileFr", "vaccineDate selected: ", date))
                val vm = fragment.viewModel
                val pattern = DateTimeFormatter.ofPattern("d.MM.yyyy")
                val formattedDate = pattern.format(date)
                vm.updateState.j(DialogData(b4_2.C().getString(R.string.profile_add_vaccine_confirmation, item.name, formattedDate), b4_2.C().getString(R.string.attention), 0, null, b4_2.C().getString(R.string.profile_make_record), b4_2.C().getString(R.string.cancel), DialogAction(vm, date, item, 11), null, 812))
            }
            19 -> {
                // Returns every menu row stored for the given date, as a possibly empty list.
                val itemDao = first as FoodMenuDao
                val date = second as LocalDate
                val connection = argument as SQLiteConnection
                val _stmt = connection.prepare("SELECT * FROM food_menu WHERE date = ?")
                try {
                    var _argIndex = 1
                    // The date is turned into the same text form the rows store, so equality in
                    // SQL compares like with like. A null result binds SQL NULL, which matches no
                    // row.
                    val _tmpDate: String? = LocalDateConverter().dateToString(date)
                    if (_tmpDate == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmpDate)
                    }
                    val _columnIndexOfId = Columns.indexOrThrow(_stmt, "id")
                    val _columnIndexOfDate = Columns.indexOrThrow(_stmt, "date")
                    val _columnIndexOfLunch = Columns.indexOrThrow(_stmt, "lunch")
                    val _columnIndexOfSupper = Columns.indexOrThrow(_stmt, "supper")
                    val _result = ArrayList<FoodMenuEntity>()
                    // Each row becomes one menu; the loop ends when step returns false.
                    while (_stmt.step()) {
                        val _item: FoodMenuEntity
                        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
                        val _tmpDate_1: LocalDate?
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfDate)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfDate)
                        }
                        // Each row's date is parsed back, and a null result aborts the whole query
                        // with IllegalStateException.
                        _tmpDate_1 = LocalDateConverter().stringToDate(_tmp)
                        if (_tmpDate_1 == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                        } else {
                            val _tmpLunch: List<String>?
                            val _tmp_1: String?
                            if (_stmt.isNull(_columnIndexOfLunch)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = _stmt.getText(_columnIndexOfLunch)
                            }
                            // The lunch and supper columns hold serialized string lists that the
                            // converter expands; a null list aborts the read as well.
                            _tmpLunch = StringListConverter().stringToList(_tmp_1)
                            if (_tmpLunch == null) {
                                throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                            } else {
                                val _tmpSupper: List<String>?
                                val _tmp_2: String?
                                if (_stmt.isNull(_columnIndexOfSupper)) {
                                    _tmp_2 = null
                                } else {
                                    _tmp_2 = _stmt.getText(_columnIndexOfSupper)
                                }
                                _tmpSupper = StringListConverter().stringToList(_tmp_2)
                                if (_tmpSupper == null) {
                                    throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                                } else {
                                    _item = FoodMenuEntity(_tmpId, _tmpDate_1, _tmpLunch, _tmpSupper)
                                    _result.add(_item)
                                }
                            }
                        }
                    }
                    // No matching rows give an empty list, not null.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            20 -> {
                // Returns food records dated on or after the given day whose status ordinal is
                // below 2.
                val recordDao = first as FoodRecordsDao
                val date = second as LocalDateTime
                val connection = argument as SQLiteConnection
                // status < 2 keeps only the first two status constants, by stored ordinal.
                val _stmt = connection.prepare("SELECT * FROM food_records WHERE date >= ? AND status < 2")
                try {
                    var _argIndex = 1
                    // The time part of the argument is dropped, so every record from that calendar
                    // day onward qualifies. The >= comparison runs in SQL on the stored text.
                    val _tmpDate: String? = LocalDateConverter().dateToString(date.toLocalDate())
                    if (_tmpDate == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmpDate)
                    }
                    val _columnIndexOfId = Columns.indexOrThrow(_stmt, "id")
                    val _columnIndexOfStatus = Columns.indexOrThrow(_stmt, "status")
                    val _columnIndexOfType = Columns.indexOrThrow(_stmt, "type")
                    val _columnIndexOfDate = Columns.indexOrThrow(_stmt, "date")
                    val _columnIndexOfBuildingId = Columns.indexOrThrow(_stmt, "building_id")
                    val _columnIndexOfBuildingName = Columns.indexOrThrow(_stmt, "building_name")
                    val _result = ArrayList<FoodRecordEntity>()
                    while (_stmt.step()) {
                        val _item: FoodRecordEntity
                        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
                        val _tmp: Int = _stmt.getLong(_columnIndexOfStatus).toInt()
                        val _tmpStatus: FoodRecordStatus
                        // Status is stored as an ordinal and mapped back by index. For example, a
                        // stored 1 gives the second constant, and a value outside the enum's range
                        // throws IndexOutOfBoundsException.
                        _tmpStatus = FoodRecordStatus.entries[_tmp]
                        val _tmp_1: Int = _stmt.getLong(_columnIndexOfType).toInt()
                        val _tmpType: FoodRecordType
                        // The record type is stored as an ordinal too and is mapped back the same
                        // way.
                        _tmpType = FoodRecordType.entries[_tmp_1]
                        val _tmpDate_1: LocalDate?
                        val _tmp_2: String?
                        if (_stmt.isNull(_columnIndexOfDate)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getText(_columnIndexOfDate)
                        }
                        _tmpDate_1 = LocalDateConverter().stringToDate(_tmp_2)
                        if (_tmpDate_1 == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                        } else {
                            val _tmpBuildingId: String
                            // Building id and name are read as non-null text.
                            _tmpBuildingId = _stmt.getText(_columnIndexOfBuildingId)
                            val _tmpBuildingName: String
                            _tmpBuildingName = _stmt.getText(_columnIndexOfBuildingName)
                            _item = FoodRecordEntity(_tmpId, _tmpStatus, _tmpType, _tmpDate_1, _tmpBuildingId, _tmpBuildingName)
                            _result.add(_item)
                        }
                    }
                    // An empty list is returned when nothing matches.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // The argument is the list of birthday groups; the helper below uses both captures and
            // returns Unit.
            21 -> return uploadBirthdays(argument as List<*>)
            22 -> {
                // Saves the chosen address as the employee's postal address inside the given
                // contacts map, and returns a Completable from the API call wrapped with the new
                // address fields.
                val item = first as AddressesResp.Item
                val repository = second as ContactsRepository
                val contacts = argument as Map<*, *>
                // Copies the incoming map, so the caller's map is not changed by the replacement
                // below.
                val modifiedContacts = contacts.toMutableMap()
                val params = item.params
                // Ten numbered keys are filled in a fixed order. Every missing part becomes an
                // empty string, and key 10 is always empty.
                val modifiedAddresses = mapOf(
                    Pair("Поле1", params.postCode ?: ""),
                    Pair("Поле2", params.region ?: ""), Pair("Поле3", params.area ?: ""),
                    Pair("Поле4", params.city ?: ""), Pair("Поле5", params.settlement ?: ""),
                    Pair("Поле6", params.street ?: ""), Pair("Поле7", params.getHouseWithType() ?: ""),
                    Pair("Поле8", params.getBlockWithType() ?: ""), Pair("Поле9", params.getFlatWithType() ?: ""),
                    Pair("Поле10", "")
                )
                // Replaces any existing post_address entry with the nested address map.
                modifiedContacts["post_address"] = modifiedAddresses
                // JSONObject turns the nested map into a JSON object inside the contacts object.
                val json = JSONObject(modifiedContacts.toMap()).toString()
                // The defaults helper is called with null, the JSON and the constants shown.
                val completable = EmployeesApiDefaults.`saveEmployeeContacts$default`(repository.employeesApi, null, json, 1, null)
                // The completable is wrapped with index 0 together with a mapper built from the
                // address map that was just saved.
                return CompletableMapper(0, completable, ResultMapper(17, modifiedAddresses))
            }
            else -> {
                // Handles a comment click on route point pos: opens a text dialog and writes the
                // entered comment back into that route point.
                val fragment = first as CreateTaxiRecordRoutesFragment
                val item = second as RoutePoint
                val pos = argument as Int
                // The point is read only for the log line. A pos outside the current list throws
                // IndexOutOfBoundsException.
                val record = (fragment.routesViewModel.routesLiveData.d() as List<*>)[pos] as RoutePoint
                val log = LogProvider.logger
                log.debug(taggedBuilder(log, fragment.tag, "routeAdapter commentClicked: pos=", pos, "; ").append(record).toString())
                // The dialog is prefilled with the captured item's comment. The lambda looks the
                // point up again by position when the dialog returns, so it edits whatever point
                // sits at pos at that moment.
                fragment.requireActivity().showEditTextDialog(item.comment, fragment.getString(R.string.comment)) { comment ->
                    val viewModel = fragment.routesViewModel
                    val point = (viewModel.routesLiveData.d() as List<*>)[pos] as RoutePoint
                    // The point is changed in place and then handed to updateRoute, so the view
                    // model gets the updated object.
                    point.comment = comment
                    viewModel.updateRoute(point)
                }
                // Returns Unit right after the dialog opens; the comment is saved later from the
                // dialog's callback.
                return unit
            }
        }
        // Reached by every branch that does not return itself, including indexes 1, 2, 3, 5, 6, 7,
        // 8, 15, 16 and 18.
        return unit
    }

    /**
     * Builds the birthday settings upload for the team in capture2 and sends it only when it
     * differs from the last upload. blockingFirst blocks the calling thread on three streams, so
     * callers must run this off the main thread.
     */
    private fun uploadBirthdays(groups: List<*>) {
            val uploader = capture1 as BirthdaysUploader
            val syncSettings = uploader.employeesStorage
            val teamId = capture2 as String
            // All stored birthdays are read once. Their ids are sent only when contacts are
            // available.
            val allBirthdays = uploader.birthdaysDao.getAllBirthdays().blockingFirst() as List<*>
            val settingsStorage = uploader.birthdaysStorage
            // The current settings snapshot is taken synchronously so the request below can be
            // built in one step.
            val settings = settingsStorage.observeSettings().blockingFirst() as BirthdaysSettings
            // Missing settings get default values: the show flags count as true unless they are
            // explicitly false, and a null notification time becomes "10:00". When contacts are
            // unavailable, both id lists are sent empty.
            val file = UploadBirthdaysReq(
                teamId,
                settings.showOnEventsScreen != false,
                settings.notificationsTime?.toString() ?: "10:00",
                settings.showNotifications != false,
                if (syncSettings.observeContactsAvailable().blockingFirst() as Boolean) groups.map { item -> (item as BirthdayGroup).id } else emptyList(),
                if (syncSettings.observeContactsAvailable().blockingFirst() as Boolean) allBirthdays.map { item -> (item as Birthday).id } else emptyList()
            )
            // The request is serialized once, and the same string is used both for the hash and as
            // the upload body.
            val json = uploader.gson.toJson(file)
            // The hash covers the UTF-8 bytes of the JSON, so any change in the payload changes
            // the hash. The callback built with this hash runs only when the upload completes;
            // onErrorComplete sits after it, so a failed upload never runs the callback and its
            // error is swallowed.
            val md5 = json.toByteArray(Charsets.UTF_8).md5Hex()
            // Upload only when the payload differs from the one sent last time.
            if (md5 != settingsStorage.getUploadedBirthdaysHash()) SimaTeamApiDefaults.uploadBirthdaysSettings(uploader.simaTeamApi, null, json, 1, null).doOnComplete(UploadCallback(4, uploader, md5)).onErrorComplete().subscribe()
    }
}
