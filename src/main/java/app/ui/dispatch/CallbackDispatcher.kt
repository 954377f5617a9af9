/*
 * Routes a single-argument callback to one of 29 numbered behaviours, chosen by kind, and casts
 * target and the argument to the types that branch expects. The branches cover UI bindings, data
 * mapping and persistence. UI branches set view state from an observed value and log it under a
 * screen tag. Data branches reshape network responses into list or calendar items, or write them
 * through DAOs and shared preferences. State is kept in the captured target objects, not in the
 * dispatcher, so the same instance can be invoked repeatedly; a mismatched kind and target fails
 * with ClassCastException.
 */
package app.ui.dispatch

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.c1_2
import androidx.room.util.performBlocking
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.balance.BalanceRepository
import ru.zalvevel.corpapp.core.network.ItemsResp
import ru.zalvevel.corpapp.core.network.api.user.BalanceResp
import app.flow2.BaseViewModel
import ru.zalvevel.corpapp.databinding.FragmentEquipmentBinding
import ru.zalvevel.corpapp.databinding.FragmentSupportMessagesBinding
import app.calendar.CalendarViewModel
import app.calendar.Header
import app.calendar.Row
import app.calendar.ShiftItem
import app.shifts.ShiftCalendarSource
import ru.zalvevel.corpapp.core.common.util.getMonthName
import norletia.NorleTiaShiftItem
import callbacks.EffectCallback
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.d_2
import ru.zalvevel.corpapp.feature.food.FoodRecordsUpdater as Holder
import app.cart.SupportMessageDbHandler
import app.dispatch.StateDispatcher
import dates.DateFormatter
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentPlace
import equipment.EquipmentRepository
import food.BorderTime
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoBuilding as BuildingEntity
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoAvailability as FoodAvailability
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuDao
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenu as FoodMenuEntity
import ru.zalvevel.corpapp.feature.food.FoodMenuUpdater as FoodMenuSync
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordDao
import ru.zalvevel.corpapp.feature.food.toFoodRecord
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoRestriction as FoodRestriction
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoDao as FoodSettingsDao
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfo as FoodSettingsEntity
import food.OrderBorders
import food.ShiftBorders
import ru.zalvevel.slp.helper.md5Hex
import app.bindings.ScreenBinding
import app.ui.callbacks.TempRecordsItem as MenuDay
import ru.zalvevel.corpapp.feature.healthy_food.create_records.TempRecordsItemSource as MenuDaysBuilder
import input.EventSink
import input.InputEvent
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import items.IndexedItems
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.TreeMap
import java.util.UUID
import ru.zalvevel.slp.network.LoadState as LoadingState
import app.logging.Logger as AppLog
import ru.zalvevel.corpapp.feature.notifications.addgroup.AvailableNotificationGroupsLoader as AvailableGroupsFilter
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationsGroup as NotificationGroup
import org.json.JSONObject
import app.passwords.BiometricUnlockTask
import providers.ValueProvider
import retrofit2.HttpException
import retrofit2.Response
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cApiMock
import ru.zalvevel.corpapp.core.network.api.auth_1c.SessionReq
import ru.zalvevel.corpapp.core.network.api.auth_1c.SessionResp
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentPlacesResp
import ru.zalvevel.corpapp.core.network.api.helpdesk.SupportMessageResp
import ru.zalvevel.corpapp.core.network.api.notifications.AvailableNotifGroupsResp
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp
import ru.zalvevel.corpapp.core.network.api.user.ReceiptResp
import ru.zalvevel.corpapp.core.network.api.wh_food.FoodRecordResp
import ru.zalvevel.corpapp.feature.applications.create_employment_history.CreateEmploymentHistoryFragment
import ru.zalvevel.corpapp.feature.notifications.groups.NotificationGroupsFragment
import ru.zalvevel.corpapp.feature.passwords.PasswordsActivity
import ru.zalvevel.corpapp.feature.wh_employee.NorleTiaFragment
import ru.zalvevel.slp.helper.OneShotValue
import ru.zalvevel.slp.helper.RunOnce
import ru.zalvevel.slp.util.popBackStackIfCurrent
import app.ui.helpers.UiHelpers
import ru.zalvevel.slp.helper.UserInfo as Wrapper
import sessions.SessionData
import sessions.SessionDataDefaults
import app.lottie.LottieDrawableHelper
import ru.zalvevel.corpapp.core.storage.items.WhFoodStorage as FoodMenuStorage
import prefs.UserStorage
import support.FileData
import app.support2.SupportMessageRepository
import support.SupportMessage
import support4.SupportChatRepository
import app.taxi.db.InputFieldState
import text.SelectionMode

/**
 * Общий обработчик колбэков: поведение выбирается по [kind], [target] — захваченный объект.
 */
class CallbackDispatcher(val kind: Int, val target: Any?) : (Any?) -> Any? {

    /**
     * Ignores the fragment and captures only the binding, so instances built this way always run
     * the refresh-indicator branch 18.
     */
    constructor(fragment: NotificationGroupsFragment, binding: c1_2) : this(18, binding)

    /**
     * Each branch returns either Unit or a computed value; casts are unchecked for generic lists,
     * so a wrong element type surfaces only when an element is read.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val binding = target as c1_2
                // Shows the group name, and makes the second view visible only when the group is
                // flagged removed; otherwise it is GONE and takes no space.
                val group = p1 as NotificationGroup
                val tree = AppLog.tree
                tree.tag("NotificationsFr")
                tree.log("group showed: $group")
                (binding.e as TextView).text = group.name
                (binding.d as TextView).visibility = if (group.isRemoved) View.VISIBLE else View.GONE
                return Unit
            }
            // Delegates to the mock API, pairing the captured request with the incoming response.
            1 -> return Auth1cApiMock.validateSession(target as SessionReq, p1 as SessionResp)
            // Ignores the argument and wraps the same target in a new EffectCallback of kind 5.
            2 -> return EffectCallback(5, target)
            // Ignores the argument and returns whatever the provider currently supplies.
            3 -> return (target as ValueProvider).get()
            4 -> {
                val userStorage = target as UserStorage
                // A null wrapper is allowed and clears the stored user id by passing null.
                val wrapper = p1 as Wrapper?
                userStorage.setUserId(wrapper?.uuid)
                return Unit
            }
            5 -> {
                val repository = target as EquipmentRepository
                // The non-null assertion on uid throws on the first place without one, before
                // replacePlaces runs, so the stored places stay unchanged in that case.
                val places = (p1 as EquipmentPlacesResp).data.map { place ->
                    EquipmentPlace(place.uid!!, place.name)
                }
                repository.equipmentDao.replacePlaces(places)
                return Unit
            }
            6 -> {
                val binding = target as FragmentEquipmentBinding
                // The nullable Boolean is force-unwrapped below, so a null value throws instead of
                // being treated as false.
                val isRefreshing = p1 as Boolean?
                val tree = AppLog.tree
                tree.tag("EquipmentFragment")
                tree.log("isRefreshing=$isRefreshing")
                (binding.refreshLayout as SwipeRefreshLayout).isRefreshing = isRefreshing!!
                return Unit
            }
            7 -> {
                val filter = target as AvailableGroupsFilter
                val resp = p1 as AvailableNotifGroupsResp
                // Returns the groups the user may still add: allowed for their student status and
                // not already among the groups being observed.
                val userStorage = filter.userStorage
                @Suppress("UNCHECKED_CAST")
                val subscribed = filter.notifGroupsFetcher.observeGroups().blockingFirst() as List<NotificationGroup>
                // студентам доступны только отмеченные группы, при неизвестном статусе — никакие
                val allowed = resp.items.filter { item ->
                    userStorage.getStudent() == false ||
                        (userStorage.getStudent() == true && item.isStudentAvailable == true)
                }
                // Example: allowed ids 1, 2, 3 with subscribed ids 2 yields items 1 and 3 in
                // response order.
                val result = ArrayList<AvailableNotifGroupsResp.Item>()
                for (item in allowed) {
                    if (subscribed.none { it.id == item.id }) {
                        result.add(item)
                    }
                }
                // Returns a read-only copy, so callers cannot modify the working list.
                return result.toList()
            }
            8 -> {
                val fragment = target as NorleTiaFragment
                // getIfNotConsumed yields null once the value has been taken, so a re-delivered
                // event does not navigate again.
                val shiftNumber = (p1 as OneShotValue<*>).getIfNotConsumed() as Int?
                if (shiftNumber != null) {
                    val tree = AppLog.tree
                    tree.tag("NorleTiaFr")
                    tree.log("navigate to calendar: shiftNumber=$shiftNumber")
                    val navController = com.bumptech.glide.e_2.k(fragment).controller
                    // Navigation is only issued while the NorleTia screen is on top, so a late
                    // event after the user has left does not act on another destination.
                    if (navController.currentBackStackEntry?.destination?.id == R.id.norleTiaFragment) {
                        val bundle = Bundle()
                        // The calendar screen reads the shift number from this argument key.
                        bundle.putInt("shiftNumber", shiftNumber)
                        navController.navigate(
                            R.id.action_norleTiaFragment_to_norleTiaCalendarFragment,
                            bundle,
                            null
                        )
                    }
                }
                return Unit
            }
            9 -> {
                val defaults = target as SessionDataDefaults
                val ex = p1 as Throwable
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex)
                // Corrupt stored session data is replaced with a fresh session and null for the
                // other two fields, so reading can continue instead of failing.
                return SessionData(defaults.sessionFactory.createSession(null), null, null)
            }
            // Forwards the possibly null index straight to itemAt.
            10 -> return (target as IndexedItems).itemAt(p1 as Int?)
            11 -> {
                val date = target as LocalDate
                @Suppress("UNCHECKED_CAST")
                val result = p1 as ItemsResp<ReceiptResp>
                // Sorts each receipt's own lines by line number in place, which requires the items
                // list to actually be mutable.
                for (resp in result.items) {
                    (resp.items as MutableList<ReceiptResp.Item>).sortWith(compareBy { it.line })
                }
                // Receipts are ordered newest first; the food receipts appended below come after
                // them regardless of time.
                val receipts = result.items.sortedWith(compareByDescending { it.datetime }).toMutableList()
                @Suppress("UNCHECKED_CAST")
                val foodItems = (BalanceRepository.balances as List<BalanceResp.FoodItem>?)?.filter { it.date == date } ?: emptyList()
                // Balance entries for the given date are grouped by trimmed destination, and the
                // TreeMap orders destinations by natural string order, so the food receipts come
                // out alphabetically.
                val byDestination = TreeMap(foodItems.groupBy { it.destination.trim() })
                // складское питание за день — отдельный чек на каждое место выдачи
                val foodReceipts = byDestination.entries.map { entry ->
                    val key = entry.key
                    val items = entry.value
                        .sortedWith(compareBy({ it.type }, { it.shift }))
                        .mapIndexed { index, item ->
                            val mealName = when (item.type) {
                                "supper" -> "Ужин"
                                "lunch" -> "Обед"
                                else -> "???"
                            }
                            // Any type or shift value other than the known ones still produces a
                            // line, just with a placeholder name.
                            val shiftName = when (item.shift) {
                                "day" -> "дневная смена"
                                "night" -> "ночная смена"
                                else -> "???"
                            }
                            // Line numbers are 1-based positions after sorting, with a fixed
                            // quantity of 1.0.
                            ReceiptResp.Item("$mealName, $shiftName", index + 1, item.sum, 1.0)
                        }
                    val type = ReceiptResp.Type.FOOD
                    // Each food receipt is timestamped at midnight of the date in the fixed
                    // Asia/Yekaterinburg zone.
                    val time = date.atTime(0, 0).atZone(ZoneId.of("Asia/Yekaterinburg")).toOffsetDateTime()
                    // The destination key becomes the receipt's location field, so one receipt is
                    // produced per distinct trimmed destination.
                    ReceiptResp("Складское питание", type, "", time, key, items.toMutableList())
                }
                receipts.addAll(foodReceipts)
                return receipts
            }
            // Returns the repository's upload result as is.
            12 -> return (target as SupportMessageRepository).uploadMessage(p1 as SupportMessage)
            13 -> {
                val source = target as ShiftCalendarSource
                @Suppress("UNCHECKED_CAST")
                val shiftDays = p1 as List<NorleTiaShiftItem>
                // Weeks start on Monday; the loop walks every date from this start up to the
                // latest shift date, even days with no shift.
                val start = source.currentDate as LocalDate
                val context = source.context as Context
                val items = ArrayList<Any>()
                if (shiftDays.isNotEmpty()) {
                    // календарь по неделям: заголовок месяца, затем строки по 7 дней
                    var month = start.monthValue - 1
                    val week = ArrayList<ShiftItem>()
                    items.add(
                        Header(
                            "${start.getMonthName(context)} ${start.year}"
                                .replaceFirstChar { it.uppercase() }
                        )
                    )
                    // DayOfWeek ordinals start at Monday = 0, so a Wednesday start adds two blank
                    // cells before the first day.
                    repeat(start.dayOfWeek.ordinal) { week.add(ShiftItem(null, null, false)) }
                    // Safe to force-unwrap because the list was checked to be non-empty.
                    val lastDate = shiftDays.maxByOrNull { it.date }!!.date
                    var date = start
                    // The date advances only in the same-month branch; the month-change branch
                    // just emits a header and then re-runs for the same date.
                    while (date <= lastDate) {
                        val dateMonth = date.monthValue - 1
                        if (month == dateMonth) {
                            val shiftDay = shiftDays.firstOrNull { it.date == date }
                            if (shiftDay != null) {
                                // The third flag is true only for the start date itself.
                                week.add(ShiftItem(shiftDay.date.dayOfMonth, shiftDay.shift, date == start))
                            } else {
                                week.add(ShiftItem(date.dayOfMonth, null, date == start))
                            }
                            if (week.size == 7) {
                                // Rows get copies because week is cleared and reused right after.
                                items.add(Row(ArrayList(week.map { ShiftItem.copy(it) })))
                                week.clear()
                            }
                            date = date.plusDays(1L)
                        } else {
                            // missing is 7 exactly when the week is empty, in which case no
                            // partial row is emitted.
                            val missing = 7 - week.size
                            if (missing < 7) {
                                // The previous month's last row is padded with blanks to seven
                                // cells.
                                repeat(missing) { week.add(ShiftItem(null, null, false)) }
                                items.add(Row(ArrayList(week.map { ShiftItem.copy(it) })))
                                week.clear()
                            }
                            items.add(
                                Header(
                                    "${date.getMonthName(context)} ${date.year}"
                                        .replaceFirstChar { it.uppercase() }
                                )
                            )
                            // The new month's first row starts with as many blanks as the old week
                            // had filled, keeping weekdays in their columns; for example if March
                            // ended after Wednesday (3 cells), April's row starts with 3 blanks so
                            // April 1 falls under Thursday.
                            repeat(7 - missing) { week.add(ShiftItem(null, null, false)) }
                            month = dateMonth
                        }
                    }
                    // The final partial week is padded and added without copying, since the list
                    // is no longer reused.
                    if (week.isNotEmpty()) {
                        repeat(7 - week.size) { week.add(ShiftItem(null, null, false)) }
                        items.add(Row(week))
                    }
                }
                // An empty shift list yields an empty list, with not even a header.
                return items
            }
            14 -> {
                val viewModel = target as CalendarViewModel
                @Suppress("UNCHECKED_CAST")
                val days = (p1 as List<Any?>?)!!
                if (days.isNotEmpty()) {
                    // The progress indicator is hidden only when days arrived; an empty list
                    // leaves it as is.
                    viewModel.progressVisible.setValue(false)
                }
                viewModel.days.setValue(days)
                // The first delivery triggers loadShifts once, telling it whether the cached list
                // was empty; the loaded flag stops later emissions from triggering it again.
                if (!viewModel.loaded) {
                    viewModel.loadShifts(days.isEmpty())
                    viewModel.loaded = true
                }
                return Unit
            }
            15 -> {
                (target as EventSink).accept(p1 as InputEvent)
                return Unit
            }
            16 -> {
                val binding = target as ScreenBinding
                val state = p1 as LoadingState
                val tree = AppLog.tree
                tree.tag("CreateHealthyFoodFr")
                tree.log("loadingState=$state")
                (binding.secondaryContent as NestedScrollView).visibility = View.GONE
                val errorGroup = binding.contentGroup
                errorGroup.visibility = View.GONE
                val progress: View = binding.statusView as ProgressBar
                progress.visibility = View.GONE
                // Ordinal 0 shows progress, 1 the scroll content, 2 the contentGroup view; any
                // other ordinal throws.
                when (state.ordinal) {
                    0 -> progress.visibility = View.VISIBLE
                    1 -> (binding.secondaryContent as NestedScrollView).visibility = View.VISIBLE
                    2 -> errorGroup.visibility = View.VISIBLE
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            17 -> {
                val builder = target as MenuDaysBuilder
                @Suppress("UNCHECKED_CAST")
                val menus = p1 as List<HealthyFoodMenuResp.Menu>
                val days = ArrayList<MenuDay>()
                // Builds a 14-day window starting today in the Asia/Yekaterinburg zone; menus
                // dated outside it are ignored.
                val millis = builder.currentDateWrapper.getCurrentMillis()
                val zone = ZoneId.of("Asia/Yekaterinburg")
                var date = UiHelpers.toLocalDateTimeInZone(millis, zone).toLocalDate()
                for (i in 0 until 14) {
                    // Menus for the day are ordered by sortOrder.
                    val dayMenus = menus.filter { it.date == date }.sortedWith(compareBy { it.sortOrder })
                    // Every menu starts with a count of 0, and the LinkedHashMap keeps the
                    // sortOrder sequence; a day with no menus gets an empty map but is still
                    // listed.
                    val menuCounts = dayMenus.associateWith { 0 }.toMap(LinkedHashMap())
                    val day = MenuDay()
                    day.date = date
                    day.menuCounts = menuCounts
                    days.add(day)
                    date = date.plusDays(1L)
                }
                // Always 14 entries, one per consecutive day.
                return days.toList()
            }
            18 -> {
                val binding = target as c1_2
                val isRefreshing = p1 as Boolean?
                val tree = AppLog.tree
                tree.tag("NotificationGroupsFr")
                tree.log("show refreshing: $isRefreshing")
                (binding.d as SwipeRefreshLayout).isRefreshing = isRefreshing!!
                return Unit
            }
            19 -> {
                val binding = target as d_2
                val enabled = p1 as Boolean?
                val tree = AppLog.tree
                tree.tag("CreateHFRecordsPeriodF")
                tree.log("createBtnEnabled=$enabled")
                val button: View = binding.a as MaterialButton
                // The button's enabled state follows the value directly; null throws.
                button.isEnabled = enabled!!
                return Unit
            }
            20 -> {
                val activity = target as PasswordsActivity
                (p1 as RunOnce).runOnce(BiometricUnlockTask(activity, 1))
                return Unit
            }
            21 -> {
                (target as BaseViewModel).updateState.setValue(true)
                return Unit
            }
            22 -> {
                val handler = target as k4_2
                val change = p1 as PointerChange
                val position = change.position
                val state = handler.d as InputFieldState
                // A press is handled only when the field has focus, holds non-empty text and has
                // layout coordinates to map the pointer position against.
                val handled = if (state.hasFocus() &&
                    state.currentValue().annotatedText.text.length != 0 &&
                    state.layoutResult?.coordinates() != null
                ) {
                    // The handler receives the current value and the pointer position, with false
                    // and the default selection mode.
                    handler.e(state.currentValue(), position, false, SelectionMode.DEFAULT)
                    true
                } else {
                    false
                }
                if (handled) {
                    // The change is consumed only when handled, so other pointer handlers still
                    // see presses this branch ignored.
                    change.consume()
                }
                return Unit
            }
            23 -> {
                val fragment = target as CreateEmploymentHistoryFragment
                val event = p1 as RunOnce
                // The executed flag is checked and set before acting, so a re-delivered event pops
                // the back stack only once.
                if (!event.executed) {
                    event.executed = true
                    val tree = AppLog.tree
                    tree.tag("CreateEmploymentHistFr")
                    tree.log("navigateToApplications")
                    // The pop happens only if that fragment is the current destination, so a stale
                    // event leaves another screen alone.
                    com.bumptech.glide.e_2.k(fragment).controller.popBackStackIfCurrent(R.id.createEmploymentHistoryFragment)
                }
                return Unit
            }
            24 -> {
                val binding = target as LottieDrawableHelper
                val event = p1 as RunOnce
                // As in branch 23, the flag makes the error display happen once per event.
                if (!event.executed) {
                    event.executed = true
                    val tree = AppLog.tree
                    tree.tag("ConfirmSmsFr")
                    tree.log("wrongCode showed")
                    // The true argument turns the error state on for the input and its label.
                    UiHelpers.showFieldError(binding.fontMap as EditText, binding.imageAssetsFolder as TextView, true)
                }
                return Unit
            }
            25 -> {
                val binding = target as FragmentSupportMessagesBinding
                val hasOpenIssue = p1 as Boolean?
                val tree = AppLog.tree
                tree.tag("MessagesFragment")
                tree.log("hasOpenIssue=$hasOpenIssue")
                val input: View = binding.etMessage as EditText
                // Null throws here; the other views reuse the already-unwrapped value.
                input.visibility = if (hasOpenIssue!!) View.VISIBLE else View.GONE
                (binding.ivTakePhoto as ImageView).visibility = if (hasOpenIssue) View.VISIBLE else View.GONE
                (binding.ivFile as ImageView).visibility = if (hasOpenIssue) View.VISIBLE else View.GONE
                (binding.ivSend as ImageView).visibility = View.INVISIBLE
                (binding.btnCreateIssue as MaterialButton).visibility = if (!hasOpenIssue) View.VISIBLE else View.GONE
                return Unit
            }
            26 -> {
                val repository = target as SupportChatRepository
                val context = repository.context
                @Suppress("UNCHECKED_CAST")
                val messagesResp = p1 as List<SupportMessageResp>
                // Maps each response to a local message: blank text becomes null, and
                // operator-sent messages are those with a non-null operatorId.
                val messages = messagesResp.map { resp ->
                    val text = resp.message
                    val file = resp.file
                    val fileData = if (file != null) {
                        // Downloaded file fields start as false with a null uri until a local file
                        // is found below.
                        FileData(file.id, file.filename, file.size, file.contentType, false, false, false, null)
                    } else {
                        null
                    }
                    val message = SupportMessage(
                        resp.id,
                        Instant.parse(resp.createdAt),
                        if (!text.isBlank()) text else null,
                        resp.operatorId != null,
                        false,
                        false,
                        false,
                        false,
                        fileData
                    )
                    // Any file whose name contains the id counts, and the first listed match wins.
                    // If listFiles returns null, uri stays null.
                    if (fileData != null) {
                        // ранее скачанный файл ищется по id в имени
                        fileData.uri = context.filesDir.listFiles()
                            ?.firstOrNull { it.name.contains(message.file!!.id, false) }
                            ?.absolutePath
                    }
                    message
                }.toMutableList()
                val dao = repository.messagesDao
                val clock = repository.currentDateWrapper
                val chatStorage = repository.chatStorage
                // The first blocking call is read-only without a transaction; when it returns
                // zero, a greeting is added to this batch before saving.
                if ((performBlocking(dao.database, true, false, SupportMessageDbHandler(11)) as Number).toInt() == 0) {
                    // приветственное сообщение ставится раньше всех остальных
                    val id = UUID.randomUUID().toString()
                    // The greeting is dated one second before the earliest message, for example
                    // 09:59:59 when the oldest is 10:00:00, or now when there are none.
                    val createdAt = if (messages.isEmpty()) {
                        Instant.ofEpochMilli(clock.currentTimeMillis())
                    } else {
                        messages.minByOrNull { it.createdAt }!!.createdAt.minusSeconds(1L)
                    }
                    val hello = context.getString(R.string.support_chat_hello_message)
                    // The greeting gets a fresh random id each time it is created.
                    messages.add(SupportMessage(id, createdAt, hello, true, true, false, false, true, null))
                }
                // Messages, including any greeting, are written in one transaction before the
                // timestamps are updated.
                performBlocking(dao.database, false, true, StateDispatcher(7, dao, messages))
                // The last-update time is stored in epoch seconds, not milliseconds.
                val epochSecond = Instant.ofEpochMilli(clock.currentTimeMillis()).epochSecond
                val prefs = chatStorage.preferences
                val editor = prefs.edit()
                editor.putLong("ru.zalvevel.prefs_storage.SUPPORT_CHAT_LAST_UPDATED_TIME", epochSecond)
                editor.apply()
                // The first successful update also runs handler 10 once in a transaction; the flag
                // set afterwards keeps it from running again.
                if (!prefs.getBoolean("ru.zalvevel.prefs_storage.SUPPORT_MESSAGES_FIRST_UPDATED", false)) {
                    performBlocking(dao.database, false, true, SupportMessageDbHandler(10))
                    val firstEditor = prefs.edit()
                    firstEditor.putBoolean("ru.zalvevel.prefs_storage.SUPPORT_MESSAGES_FIRST_UPDATED", true)
                    firstEditor.apply()
                }
                return Unit
            }
            27 -> {
                val sync = target as FoodMenuSync
                val rawResp = p1 as Response<*>
                val raw = rawResp.raw()
                // A non-success response other than 304 throws an HttpException built from the
                // error body, which must be present or the force-unwrap throws.
                if (!raw.isSuccessful) {
                    val code = raw.code
                    // 304: меню не изменилось
                    if (code != 304) {
                        throw HttpException(Response.error<Any>(code, rawResp.errorBody()!!))
                    }
                } else {
                    val body = rawResp.body() as String?
                    if (body != null && body.length != 0) {
                        val json = JSONObject(body)
                        val menuJson = json.getJSONArray("menu")
                        val menus = ArrayList<FoodMenuEntity>()
                        // All parsing happens before any database write, so a missing key or bad
                        // date throws before anything is replaced.
                        for (i in 0 until menuJson.length()) {
                            val item = menuJson.getJSONObject(i)
                            // Dates are parsed as full date-times and reduced to dates; a plain
                            // date string would fail to parse.
                            val time = LocalDateTime.parse(item.getString("date"))
                            val lunchJson = item.getJSONArray("lunch")
                            val lunch = ArrayList<String>()
                            for (j in 0 until lunchJson.length()) {
                                lunch.add(lunchJson.getString(j))
                            }
                            val supperJson = item.getJSONArray("supper")
                            val supper = ArrayList<String>()
                            for (j in 0 until supperJson.length()) {
                                supper.add(supperJson.getString(j))
                            }
                            menus.add(FoodMenuEntity(0L, time.toLocalDate(), lunch, supper))
                        }
                        val buildingsJson = json.getJSONArray("buildings")
                        val buildings = ArrayList<BuildingEntity>()
                        for (i in 0 until buildingsJson.length()) {
                            val item = buildingsJson.getJSONObject(i)
                            val uuid = item.getString("uuid")
                            val name = item.getString("name")
                            // A missing characteristic sets neither flag; remote needs an exact
                            // match, while branch matches as a case-sensitive substring.
                            val characteristic = item.optString("characteristic")
                            val isRemote = characteristic == "remote"
                            val isBranch = characteristic.contains("branch", false)
                            buildings.add(BuildingEntity(uuid, name, isRemote, isBranch))
                        }
                        val availabilityJson = json.getJSONArray("availability")
                        val availability = ArrayList<FoodAvailability>()
                        for (i in 0 until availabilityJson.length()) {
                            val item = availabilityJson.getJSONObject(i)
                            // Type strings are converted with the sync object's toRecordType
                            // extension.
                            val type = with(sync) { item.getString("type").toRecordType() }
                            val time = LocalDateTime.parse(item.getString("tillFullTime"))
                            availability.add(FoodAvailability(type, time))
                        }
                        val restrictedJson = json.getJSONArray("restricted")
                        val restrictions = ArrayList<FoodRestriction>()
                        for (i in 0 until restrictedJson.length()) {
                            val item = restrictedJson.getJSONObject(i)
                            val date = LocalDateTime.parse(item.getString("date")).toLocalDate()
                            val type = with(sync) { item.getString("type").toRecordType() }
                            restrictions.add(FoodRestriction(date, type))
                        }
                        // The borders object is optional and becomes null when absent, but once
                        // present every nested day/night lunch/dinner object is required.
                        val bordersJson = json.optJSONObject("borders_time")
                        val borders = if (bordersJson != null) {
                            val day = bordersJson.getJSONObject("day")
                            val dayLunch = day.getJSONObject("lunch")
                            val dayDinner = day.getJSONObject("dinner")
                            val night = bordersJson.getJSONObject("night")
                            val nightLunch = night.getJSONObject("lunch")
                            val nightDinner = night.getJSONObject("dinner")
                            // Minutes default to 0 when omitted; time and day must be present.
                            val dayLunchTime = BorderTime(
                                dayLunch.getInt("time"),
                                dayLunch.optInt("minutes", 0),
                                dayLunch.getInt("day")
                            )
                            val dayDinnerTime = BorderTime(
                                dayDinner.getInt("time"),
                                dayDinner.optInt("minutes", 0),
                                dayDinner.getInt("day")
                            )
                            val dayBorders = ShiftBorders(dayLunchTime, dayDinnerTime)
                            val nightLunchTime = BorderTime(
                                nightLunch.getInt("time"),
                                nightLunch.optInt("minutes", 0),
                                nightLunch.getInt("day")
                            )
                            val nightDinnerTime = BorderTime(
                                nightDinner.getInt("time"),
                                nightDinner.optInt("minutes", 0),
                                nightDinner.getInt("day")
                            )
                            val nightBorders = ShiftBorders(nightLunchTime, nightDinnerTime)
                            // Also requires min_hours_before_order whenever borders are given.
                            OrderBorders(dayBorders, nightBorders, bordersJson.getInt("min_hours_before_order"))
                        } else {
                            null
                        }
                        val menuDao = sync.menuDao as FoodMenuDao
                        // The menu table is replaced wholesale, then the single settings row, both
                        // with id 0.
                        menuDao.replaceAll(menus)
                        val settingsDao = sync.menuInfoDao as FoodSettingsDao
                        val settings = FoodSettingsEntity(0L, buildings, availability, restrictions, borders)
                        settingsDao.replace(settings)
                        val menuStorage = sync.foodStorage as FoodMenuStorage
                        // The MD5 hash of the exact UTF-8 body is stored, and the key is removed
                        // when hashing yields null.
                        val hash: String? = body.toByteArray(Charsets.UTF_8).md5Hex()
                        val editor = menuStorage.prefs.edit()
                        if (hash != null) {
                            editor.putString("ru.zalvevel.prefs_storage.FOOD_MENU_HASH", hash)
                        } else {
                            editor.remove("ru.zalvevel.prefs_storage.FOOD_MENU_HASH")
                        }
                        editor.apply()
                    }
                }
                return Unit
            }
            28 -> {
                val holder = target as Holder
                @Suppress("UNCHECKED_CAST")
                val resp = p1 as List<FoodRecordResp>
                val dao = holder.foodRecordDao as FoodRecordDao
                // Each response is converted and the whole record table is replaced with the
                // result.
                val records = resp.map { it.toFoodRecord() }
                dao.replaceAll(records)
                return Unit
            }
            else -> return if (p1 === target as AbstractCollection<*>) "(this Collection)" else p1.toString()
        }
    }
}
