/*
 * Acts as one Function1 whose integer kind picks one of many unrelated bodies; each body casts the
 * captured object and the argument to the types it expects and then runs. Several kinds read rows
 * from a SQLiteConnection into model lists, turning each row into an object and failing the whole
 * read when a required value converts to null. Other kinds update views, write preferences, build
 * a Profile from a network response, or reconcile stored birthday groups with server settings. The
 * dispatcher holds no state beyond kind and captured, so each call stands alone, though many kinds
 * change state held by the captured object. Kind 6 and every other unlisted value fall through to
 * the final branch, which compares a taxi passenger with an employee.
 */
package app.zalvevel.dispatch

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import app.profile.address.AddressDependencies
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.base.ui.BaseFragment
import logout.LogoutUseCase
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysSettingsLoader
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import app.config.FlagValue
import app.config.ListConverters
import torsatix.BirthdaysSettingsBinding
import databinding.HealthyFoodFragmentRecordBinding
import app.dialogs.DialogFactory
import retrofit2.HttpException
import retrofit2.Response
import app.profile2.EmployeesRepository
import equipment3.EquipmentRecentPlace
import equipment3.EquipmentRepository
import event.Event
import event.EventRepository
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenu
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuDao_Impl
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfo
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoBuilding as GroupedByFoodTypeJ
import ru.zalvevel.corpapp.feature.food.create_records.selectbuilding.FoodRecordsBuildingsFetcher
import app.food.records.BuildingItem
import app.food.records.BuildingItemContent
import app.food.records.BuildingItemHeader
import app.food.records.FoodRecordTypeViewModel
import app.incomingcall.IncomingCallDependencies
import app.incomingcall.IncomingCallDragListener
import java.net.HttpURLConnection
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import org.json.JSONObject
import phones.DatabaseTransaction
import phones.Phone
import ru.zalvevel.corpapp.core.database.dao.profile.Profile
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.birthdays.BirthdaysSettings
import ru.zalvevel.corpapp.core.network.api.employees.ProfileResp
import ru.zalvevel.corpapp.core.network.api.sima_team.BirthdaysSettingsResp
import ru.zalvevel.corpapp.core.network.api.user.UserResp
import birthdays.BirthdayAlarms
import ru.zalvevel.corpapp.feature.incoming_call.IncomingCallService
import ru.zalvevel.corpapp.feature.pass_card.PassCardWidgetProvider
import app.food.menu.RecordsDependencies
import app.employers.Employee
import prefs.UserStorage
import app.lambda.TaxiPassenger
import ru.zalvevel.slp.helper.md5Hex
import ru.zalvevel.slp.network.createHttpException
import timber.log.Timber

// Runs one of several single-argument callbacks, selected by [kind], on the captured object.
class ActionDispatcher(
    val kind: Int,
    val captured: Any?,
) : Function1<Any?, Any?> {


    /**
     * Each branch relies on the caller to pair kind with a matching captured object and argument;
     * a mismatch fails the first cast with ClassCastException before any work is done. Branches
     * that only cause side effects return Unit, and the rest return the value they built.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val `receiver`: AbstractMap<*, *> = captured as AbstractMap<*, *>
                val entry: Map.Entry<*, *> = p1 as Map.Entry<*, *>
                // Renders one entry as key=value and puts the text (this Map) in place of a key or
                // value that is the map itself, so a map that contains itself does not recurse
                // forever while being turned into a string. For example, an entry with key a and
                // the receiver map as its value gives a=(this Map).
                return buildString { append(
                    if (entry.key === `receiver`) "(this Map)" else entry.key
                ); append('=')
                    append(if (entry.value === `receiver`) "(this Map)" else entry.value) }
            }
            1 -> {
                val `receiver`: EquipmentRepository = captured as EquipmentRepository
                val it: SQLiteConnection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement
                // Rows come newest first by created_at; DISTINCT over every column drops only rows
                // that match in all three fields.
                val _sql: String = "SELECT DISTINCT * FROM equipment_recent_places ORDER BY created_at DESC"
                _stmt = it.prepare(_sql)
                // The statement is closed in the finally block, so it is released both after the
                // last row and when a row conversion throws.
                try {
                    val _columnNameIndex: Int = ul.u_2.p(_stmt, "id")
                    val _columnNameIndex_1: Int = ul.u_2.p(_stmt, "name")
                    val _columnNameIndex_2: Int = ul.u_2.p(_stmt, "created_at")
                    val _result: MutableList<EquipmentRecentPlace> = mutableListOf<EquipmentRecentPlace>()
                    // step() advances one row per call and returns false after the last one, which
                    // ends the loop.
                    while (_stmt.step()) {
                        val _item: EquipmentRecentPlace
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnNameIndex)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnNameIndex_1)
                        // created_at may be NULL in the column, but the model needs an Instant, so
                        // the check after parsing turns a value that parses to null into an error.
                        val _tmpCreatedAt: String?
                        if (_stmt.isNull(_columnNameIndex_2)) {
                            _tmpCreatedAt = null
                        } else {
                            _tmpCreatedAt = _stmt.getText(_columnNameIndex_2)
                        }
                        val _tmpCreatedAt_1: Instant?
                        _tmpCreatedAt_1 = FlagValue.parseInstant(_tmpCreatedAt)
                        if (_tmpCreatedAt_1 == null) {
                            // error() throws IllegalStateException, so one bad row aborts the
                            // whole list instead of being skipped.
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _item =
                                EquipmentRecentPlace(
                                    _tmpId,
                                    _tmpName,
                                    _tmpCreatedAt_1,
                                )
                        }
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            2 -> {
                val `receiver`: BaseFragment = captured as BaseFragment
                val showed: Boolean = p1 as Boolean
                val log = qv.c_2.a
                log.i(`receiver`.getLogTag())
                log.e("connectionErrorDialog showed=" + showed)

                // true builds and shows a new connection-error dialog; false cancels the dialog
                // currently held and does nothing when none is held.
                if (showed) {
                    val connectionErrorView: View =
                        View.inflate(`receiver`.i(), R.layout.cu_dialog_connection_error, null)
                    // Both buttons use the same listener class and are told apart only by the
                    // integer passed with the fragment: 0 for the retry button and 1 for the
                    // cancel button.
                    connectionErrorView.findViewById<TextView>(R.id.btn_retry).setOnClickListener(
                        app.base.ui.DialogButtonListener(`receiver`, 0)
                    )
                    connectionErrorView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener(
                        app.base.ui.DialogButtonListener(`receiver`, 1)
                    )
                    // When i() yields null, the let block is skipped, connectionDialog becomes
                    // null and the show() call below does nothing.
                    `receiver`.connectionDialog = `receiver`.i()?.let {
                        DialogFactory.createViewDialog(it, connectionErrorView)
                    }
                    `receiver`.connectionDialog?.show()
                } else {
                    `receiver`.connectionDialog?.cancel()
                }
                return Unit
            }
            3 -> {
                val `receiver`: HealthyFoodFragmentRecordBinding = captured as HealthyFoodFragmentRecordBinding
                val isCancelable: Boolean? = p1 as Boolean?
                val log = qv.c_2.a
                log.i("HealthyFoodRecordFr")
                log.e("isCancelable=" + isCancelable)
                // isCancelable is declared nullable but forced with !!, so a null value throws
                // NullPointerException; true shows the button, and false removes it from the
                // layout with GONE.
                `receiver`.btnCancel.setVisibility(if (isCancelable!!) View.VISIBLE else View.GONE)
                return Unit
            }
            4 -> {
                val `receiver`: RecordsDependencies = captured as RecordsDependencies
                val userResp: UserResp = p1 as UserResp

                val groupId: String = userResp.userGroupId
                // Only an empty id is rejected, so a blank id such as a single space passes; the
                // exception carries the localized message and the code 499 given to
                // createHttpException, and nothing is stored.
                if (groupId.isEmpty()) {
                    throw createHttpException(`receiver`.context.getString(R.string.create_food_record_empty_group_id_error), 499)
                }
                val editor = `receiver`.userStorage.preferences.edit()
                editor.putString("ru.zalvevel.prefs_storage.USER_GROUP_ID", groupId)
                editor.apply()
                // The stored id is also the return value, so callers get it without reading the
                // preference back.
                return groupId
            }
            5 -> {
                // The frame callback of Compose's Float animate: the block gets the value and the
                // velocity converted back from its vector.
                val `receiver`: Function2<Any?, Any?, Any?> = captured as Function2<Any?, Any?, Any?>
                val obs = p1 as AnimationScope<Float, AnimationVector1D>
                `receiver`.invoke(obs.value, Float.VectorConverter.convertFromVector(obs.velocityVector))
                return Unit
            }
            7 -> {
                val `receiver`: EventRepository = captured as EventRepository
                val it: SQLiteConnection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement
                // Rows with a larger participate value come first, so events the user takes part
                // in lead the list; ties are ordered by start_date and then by name, both
                // ascending.
                val _sql: String = "SELECT * FROM events ORDER BY participate DESC, start_date, name"
                _stmt = it.prepare(_sql)
                try {
                    val _columnNameIndex: Int = ul.u_2.p(_stmt, "uuid")
                    val _columnNameIndex_1: Int = ul.u_2.p(_stmt, "name")
                    val _columnNameIndex_2: Int = ul.u_2.p(_stmt, "description")
                    val _columnNameIndex_3: Int = ul.u_2.p(_stmt, "place")
                    val _columnNameIndex_4: Int = ul.u_2.p(_stmt, "start_date")
                    val _columnNameIndex_5: Int = ul.u_2.p(_stmt, "end_reg_date")
                    val _columnNameIndex_6: Int = ul.u_2.p(_stmt, "status")
                    val _columnNameIndex_7: Int = ul.u_2.p(_stmt, "duration")
                    val _columnNameIndex_8: Int = ul.u_2.p(_stmt, "free_places")
                    val _columnNameIndex_9: Int = ul.u_2.p(_stmt, "total_places")
                    val _columnNameIndex_10: Int = ul.u_2.p(_stmt, "participate")
                    val _columnNameIndex_11: Int = ul.u_2.p(_stmt, "subscription")
                    val _result: MutableList<Event> = mutableListOf<Event>()
                    while (_stmt.step()) {
                        val _item: Event
                        val _tmpUuid: String
                        _tmpUuid = _stmt.getText(_columnNameIndex)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnNameIndex_1)
                        val _tmpDescription: String
                        _tmpDescription = _stmt.getText(_columnNameIndex_2)
                        val _tmpPlace: String
                        _tmpPlace = _stmt.getText(_columnNameIndex_3)
                        // Each required conversion nests the next one, so the first null among
                        // start_date, end_reg_date and duration raises its own error before any
                        // later column is read.
                        val _tmpStartDate: String?
                        if (_stmt.isNull(_columnNameIndex_4)) {
                            _tmpStartDate = null
                        } else {
                            _tmpStartDate = _stmt.getText(_columnNameIndex_4)
                        }
                        val _tmpStartDate_1: Instant?
                        _tmpStartDate_1 = FlagValue.parseInstant(_tmpStartDate)
                        if (_tmpStartDate_1 == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            val _tmpEndRegDate: String?
                            if (_stmt.isNull(_columnNameIndex_5)) {
                                _tmpEndRegDate = null
                            } else {
                                _tmpEndRegDate = _stmt.getText(_columnNameIndex_5)
                            }
                            val _tmpEndRegDate_1: Instant?
                            _tmpEndRegDate_1 = FlagValue.parseInstant(_tmpEndRegDate)
                            if (_tmpEndRegDate_1 == null) {
                                error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                            } else {
                                val _tmpStatus: Int
                                // getLong().toInt() keeps only the low 32 bits, so status,
                                // free_places and total_places must hold values that fit in an
                                // Int.
                                _tmpStatus = _stmt.getLong(_columnNameIndex_6).toInt()
                                val _tmpDuration: Long?
                                if (_stmt.isNull(_columnNameIndex_7)) {
                                    _tmpDuration = null
                                } else {
                                    _tmpDuration = _stmt.getLong(_columnNameIndex_7)
                                }
                                val _tmpDuration_1: Duration?
                                if (_tmpDuration != null) {
                                    // duration is stored as a count of milliseconds; for example,
                                    // 5400000 becomes a Duration of 90 minutes.
                                    _tmpDuration_1 = Duration.ofMillis(_tmpDuration)
                                } else {
                                    _tmpDuration_1 = null
                                }
                                if (_tmpDuration_1 == null) {
                                    error("Expected NON-NULL 'java.time.Duration', but it was NULL.")
                                } else {
                                    val _tmpFreePlaces: Int
                                    _tmpFreePlaces = _stmt.getLong(_columnNameIndex_8).toInt()
                                    val _tmpTotalPlaces: Int
                                    _tmpTotalPlaces = _stmt.getLong(_columnNameIndex_9).toInt()
                                    val _tmpParticipate: Boolean
                                    // Flags are stored as integers and read as true for any
                                    // nonzero value, so 2 reads the same as 1.
                                    _tmpParticipate = _stmt.getLong(_columnNameIndex_10).toInt() != 0
                                    val _tmpSubscription: Boolean
                                    _tmpSubscription = _stmt.getLong(_columnNameIndex_11).toInt() != 0
                                    _item =
                                        Event(
                                            _tmpUuid,
                                            _tmpName,
                                            _tmpDescription,
                                            _tmpPlace,
                                            _tmpStartDate_1,
                                            _tmpEndRegDate_1,
                                            _tmpStatus,
                                            _tmpDuration_1,
                                            _tmpFreePlaces,
                                            _tmpTotalPlaces,
                                            _tmpParticipate,
                                            _tmpSubscription,
                                        )
                                }
                            }
                        }
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            8 -> {
                val `receiver`: IncomingCallService = captured as IncomingCallService
                val username: String = p1 as String

                // Every step of building the overlay is inside the try block, so any failure, for
                // instance addView being refused, is logged at debug level through Timber and
                // swallowed, and the call still returns Unit.
                try {
                    val windowManager = `receiver`.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    `receiver`.windowManager = windowManager

                    val screenSize = ul.u_2.q(windowManager)
                    // TYPE_APPLICATION_OVERLAY is the overlay type from Android O onward; earlier
                    // releases use TYPE_PHONE.
                    val layoutType =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        else
                            WindowManager.LayoutParams.TYPE_PHONE

                    // The window wraps its content and never takes focus, so keys and the back
                    // button stay with the app underneath. Touches outside the window pass through
                    // to that app and are also reported to this window as outside events. The
                    // window shows over the lock screen and asks for the keyguard to be dismissed.
                    val params = WindowManager.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        layoutType,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
                                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
                        PixelFormat.TRANSLUCENT
                    )
                    // With CENTER gravity, x and y are offsets from the centre of the screen, so a
                    // stored position of (0, 0) and no stored position both place the window in
                    // the middle.
                    params.gravity = Gravity.CENTER
                    val dbScreenPosition = `receiver`.incomingCallStorage.getIncomingCallPosition()
                    if (dbScreenPosition != null) {
                        // Both parts of the stored pair are read through Number, so any numeric
                        // type is accepted and cut down to an Int.
                        params.x = (dbScreenPosition.first as Number).toInt()
                        params.y = (dbScreenPosition.second as Number).toInt()
                    }

                    // windowView is stored on the service before addView runs, so the service
                    // holds the view even if adding it throws.
                    val windowView = View.inflate(`receiver`, R.layout.incoming_call_window, null)
                    `receiver`.windowView = windowView
                    `receiver`.windowManager?.addView(windowView, params)

                    `receiver`.windowView!!.findViewById<TextView>(R.id.tv_username).text = username

                    // The drag listener receives the screen size, the same params instance that
                    // was passed to addView, and the service.
                    `receiver`.windowView?.setOnTouchListener(
                        IncomingCallDragListener(
                            screenSize,
                            params,
                            `receiver`,
                        )
                    )
                } catch (ex: Throwable) {
                    Timber.d(ex)
                }
                return Unit
            }
            9 -> {
                val `receiver`: IncomingCallDependencies = captured as IncomingCallDependencies
                val rawResp: Response<*> = p1 as Response<*>

                // A 304 Not Modified reply counts as success with nothing to do, and the stored
                // contacts and hash stay as they are.
                if (!rawResp.isSuccessful) {
                    val code = rawResp.code()
                    if (code == HttpURLConnection.HTTP_NOT_MODIFIED) {
                        return Unit
                    }
                    // Any other failure is rethrown as an HttpException around a new error
                    // Response with the same code and error body; a null error body makes the !!
                    // throw NullPointerException instead.
                    throw HttpException(
                        Response.error<Any>(
                            code,
                            rawResp.errorBody()!!
                        )
                    )
                }

                // The body is cast to a nullable String, so a body of any other type fails the
                // cast; a null or empty body leaves the database and the stored hash untouched.
                val contactsJson = rawResp.body() as String?
                if (contactsJson == null || contactsJson.isEmpty()) {
                    return Unit
                }

                val newContacts = ArrayList<Phone>()
                // The body must be a JSON object with an items array whose elements each have
                // phone and user_name strings; a missing key makes getString throw JSONException
                // before anything is written.
                val jsonArray = JSONObject(contactsJson).getJSONArray("items")
                val size = jsonArray.length()
                for (i in 0 until size) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val contact = Phone(
                        jsonObject.getString("phone"),
                        jsonObject.getString("user_name")
                    )
                    newContacts.add(contact)
                }
                val phonesDao = `receiver`.phonesDao
                // The whole parsed list is passed to this single call together with the DAO and
                // its database, so every row written comes from the same response.
                ul.d_2.r(phonesDao.database, false, true, DatabaseTransaction(phonesDao, newContacts, 0))
                // The hash is taken over the raw body string, not over the parsed list, and is
                // stored only after the call above returns, so if that call throws, the previous
                // hash stays.
                val phonesHash: String? = contactsJson.toByteArray().md5Hex()
                val editor = `receiver`.incomingCallStorage.prefs.edit()
                if (phonesHash != null) {
                    editor.putString("ru.zalvevel.prefs_storage.PHONES_HASH", phonesHash)
                } else {
                    editor.remove("ru.zalvevel.prefs_storage.PHONES_HASH")
                }
                editor.apply()
                return Unit
            }
            10 -> {
                val `receiver`: EmployeesRepository = captured as EmployeesRepository
                val it: ProfileResp = p1 as ProfileResp
                val privatePhones = it.contacts.privatePhones
                val internalPhones = it.contacts.phones
                // toMutableSet keeps the order in which values are first seen and drops
                // duplicates, so private phones come first; for example, private [1] and internal
                // [1, 2] give [1, 2].
                val phones = privatePhones.toMutableSet()
                phones.addAll(internalPhones)
                // Manager phones are collected internal first, then private; an empty result
                // becomes null in the profile rather than an empty list.
                val managerPhones = mutableSetOf<String>()
                val managerPhonesInternal: Collection<String>? = it.manager?.contacts?.phones
                if (managerPhonesInternal != null) {
                    managerPhones.addAll(managerPhonesInternal)
                }
                val managerPhonesPrivate: Collection<String>? = it.manager?.contacts?.privatePhones
                if (managerPhonesPrivate != null) {
                    managerPhones.addAll(managerPhonesPrivate)
                }
                // company, jobTitle and department are read as maps, and a missing or non-string
                // entry makes its as String cast throw, which fails the whole update. A blank
                // private email or manager name becomes null, and missing boolean flags become
                // false.
                val profile = app.profile.Profile(
                    it.id,
                    it.name,
                    it.company["name"] as String,
                    it.jobTitle["name"] as String,
                    it.hiredAt,
                    it.department["id"] as String,
                    it.department["name"] as String,
                    it.isManager ?: false,
                    it.canCallTaxi ?: false,
                    phones.toMutableSet().toList(),
                    it.contacts.address,
                    it.contacts.regAddress,
                    it.contacts.privateEmail
                        .takeIf { !it.isNullOrBlank() },
                    it.manager?.name.takeIf { !it.isNullOrBlank() },
                    managerPhones.takeIf { it.isNotEmpty() }?.toMutableSet()?.toList(),
                    it.hasSalaryCard ?: false,
                    it.workShift?.name,
                )

                // This is read before replaceProfile, so it reflects the profile stored before this
                // update.
                val shouldInvalidateWidget = rx.Flow(0, (`receiver`.profileDao as app.profile.AppDatabase).observeProfile()).await() as Boolean

                (`receiver`.profileDao as app.profile.AppDatabase).saveProfile(profile)

                // The widget refresh needs both the flag and no stored main user id; if either
                // check fails, only the profile is saved.
                if (shouldInvalidateWidget && !`receiver`.userStorage.hasMainUserId()) {
                    PassCardWidgetProvider.updateWidgets()
                }

                gi.c_2(2, app.di.TaskCallable(3, `receiver`.cache)).c()

                // The built profile is returned to the caller as well as being saved.
                return profile
            }
            11 -> {
                val `receiver`: FoodRecordsBuildingsFetcher = captured as FoodRecordsBuildingsFetcher
                val menu: FoodMenuInfo = p1 as FoodMenuInfo

                // getStudent() must be exactly true to drop branch buildings; false or null keeps
                // the full list.
                val buildings: Iterable<GroupedByFoodTypeJ> = menu.buildings.let {
                    if ((`receiver`.userStorage).getStudent() == true) {
                        it.filter { !it.isBranch }
                    } else {
                        it
                    }
                }

                // Sorting puts false before true, so non-branch buildings come first, and each
                // group is ordered by name.
                val sorted = buildings.sortedWith(compareBy({ it.isBranch }, { it.name }))
                val list = ArrayList<BuildingItem>()
                // A header is inserted before each run of buildings with the same flag.
                var lastGroup: Boolean? = null
                for (building in sorted) {
                    val group = building.isBranch
                    // A header is added whenever the flag changes. For example, buildings B and C
                    // (not branch) and A (branch) give header(remoteTitle), B, C,
                    // header(branchTitle), A.
                    if (lastGroup != group) {
                        list.add(
                            BuildingItemHeader(
                                (if (group) `receiver`.branchTitle else `receiver`.remoteTitle) as String
                            )
                        )
                        lastGroup = group
                    }
                    list.add(BuildingItemContent(building))
                }

                // When only one group is present, its lone header sits at the front and is
                // removed, so a list of only non-branch buildings B and C becomes just B, C. An
                // empty list has no header, so the count check fails and && stops before first()
                // could throw.
                if (list.count { it is BuildingItemHeader } == 1 &&
                    list.first() is BuildingItemHeader
                ) {
                    list.removeAt(0)
                }
                return list
            }
            12 -> {
                val `receiver`: FoodRecordTypeViewModel = captured as FoodRecordTypeViewModel
                val it: List<*> = p1 as List<*>

                // The list is passed through unchanged as the new itemsState value.
                `receiver`.itemsState.setValue(it)
                return Unit
            }
            13 -> {
                val `receiver`: androidx.navigation.fragment.FragmentNavigator = captured as androidx.navigation.fragment.FragmentNavigator
                val entry: androidx.navigation.NavBackStackEntry = p1 as androidx.navigation.NavBackStackEntry

                return androidx.lifecycle.s(2, `receiver`, entry)
            }
            14 -> {
                val `receiver`: FoodMenuDao_Impl = captured as FoodMenuDao_Impl
                val it: SQLiteConnection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement
                // No ORDER BY is given, so rows come back in whatever order SQLite returns them.
                val _sql: String = "SELECT * FROM food_menu"
                _stmt = it.prepare(_sql)
                try {
                    val _columnNameIndex: Int = ul.u_2.p(_stmt, "id")
                    val _columnNameIndex_1: Int = ul.u_2.p(_stmt, "date")
                    val _columnNameIndex_2: Int = ul.u_2.p(_stmt, "lunch")
                    val _columnNameIndex_3: Int = ul.u_2.p(_stmt, "supper")
                    val _result: MutableList<FoodMenu> = mutableListOf<FoodMenu>()
                    while (_stmt.step()) {
                        val _item: FoodMenu
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnNameIndex)
                        val _tmpDate: String?
                        if (_stmt.isNull(_columnNameIndex_1)) {
                            _tmpDate = null
                        } else {
                            _tmpDate = _stmt.getText(_columnNameIndex_1)
                        }
                        // date goes through the DAO's own date converter, and lunch and supper go
                        // through ListConverters. A null from any of these throws
                        // IllegalStateException and aborts the list, and the finally block still
                        // closes the statement.
                        val _tmpDate_1: LocalDate?
                        _tmpDate_1 = `receiver`.__dateConverter.stringToDate(_tmpDate)
                        if (_tmpDate_1 == null) {
                            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                        } else {
                            val _tmpLunch: String?
                            if (_stmt.isNull(_columnNameIndex_2)) {
                                _tmpLunch = null
                            } else {
                                _tmpLunch = _stmt.getText(_columnNameIndex_2)
                            }
                            val _tmpLunch_1: List<String>?
                            _tmpLunch_1 = ListConverters.toStringList(_tmpLunch)
                            if (_tmpLunch_1 == null) {
                                error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                            } else {
                                val _tmpSupper: String?
                                if (_stmt.isNull(_columnNameIndex_3)) {
                                    _tmpSupper = null
                                } else {
                                    _tmpSupper = _stmt.getText(_columnNameIndex_3)
                                }
                                val _tmpSupper_1: List<String>?
                                _tmpSupper_1 = ListConverters.toStringList(_tmpSupper)
                                if (_tmpSupper_1 == null) {
                                    error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                                } else {
                                    _item =
                                        FoodMenu(
                                            id = _tmpId,
                                            date = _tmpDate_1,
                                            lunch = _tmpLunch_1,
                                            supper = _tmpSupper_1,
                                        )
                                }
                            }
                        }
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            15 -> {
                val `receiver`: BirthdaysSettingsBinding = captured as BirthdaysSettingsBinding
                val it: Boolean? = p1 as Boolean?
                val log = qv.c_2.a
                // After the two log calls, the flag is forced with !!, so null throws
                // NullPointerException; true shows the button, and false removes it from the
                // layout with GONE.
                log.i("BirthdaysFragment")
                log.e("btnEditBirthdays.isVisible=" + it)
                (`receiver`.b as MaterialButton).setVisibility(if (it!!) View.VISIBLE else View.GONE)

                return Unit
            }
            16 -> {
                val `receiver`: BirthdaysSettingsLoader = captured as BirthdaysSettingsLoader
                val it: BirthdaysSettingsResp = p1 as BirthdaysSettingsResp

                // A response whose id equals this fixed constant is ignored entirely: nothing is
                // synced, stored or rescheduled.
                if (it.id == "00000000-0000-0000-0000-000000000000") {
                    return Unit
                }

                val contactsPrefs = `receiver`.employeesStorage

                // If contacts are available but contactsLastUpdated is still 0, an employee update
                // starts and the worker is queued; if contacts are not available, birthdays are
                // synced instead. blockingFirst waits on the calling thread for the first value
                // emitted.
                if (contactsPrefs.observeContactsAvailable().blockingFirst()) {
                    if (contactsPrefs.contactsLastUpdated == 0L) {
                        // The returned subscriptions are not kept, so the work is neither awaited
                        // nor cancellable from here.
                        `receiver`.employersUpdater.updateEmployers().subscribe()

                        `receiver`.employersUpdateWorker.enqueue()
                    }
                } else {
                    `receiver`.birthdaysUpdater.syncBirthdays().subscribe()
                }

                val birthdaysPrefs = `receiver`.birthdaysStorage
                val binding = `receiver`.birthdaysAdder
                val prefsStorage = `receiver`.birthdayDao

                // Availability is read again here, and the reconcile below runs only when it is
                // true.
                if (contactsPrefs.observeContactsAvailable().blockingFirst()) {
                    // blockingFirst(emptyList()) gives an empty list when the stream completes
                    // without emitting, and in that case every id in the response counts as new.
                    val existingIds = prefsStorage.getAllBirthdaysFlw().blockingFirst(emptyList()).map { it.id }
                    val existingUserBirthdays = prefsStorage.getAllBirthdays().blockingFirst(emptyList()).map { it.id }

                    it.departmentsIds?.forEach { id ->
                        if (!existingIds.contains(id)) {
                            // A lookup that throws is caught by runCatching, and that id is
                            // skipped, so one failing group or employee does not stop the rest.
                            runCatching {
                                `receiver`.employersGroupsDao.findById(id).blockingGet()
                            }.getOrNull()?.let { group ->
                                binding.addGroup(group).subscribe()
                            }
                        }
                    }

                    it.employersIds?.forEach { id ->
                        if (!existingUserBirthdays.contains(id)) {
                            runCatching {
                                `receiver`.employeeDao.findById(id).blockingGet()
                            }.getOrNull()?.let { user ->
                                binding.addBirthday(user).subscribe()
                            }
                        }
                    }

                    // Stored group ids that are absent from departmentsIds are queried and
                    // deleted; when departmentsIds is null, the comparison is never true, so every
                    // stored group id qualifies.
                    existingIds.filter { id ->
                        it.departmentsIds?.contains(id) != true
                    }.forEach { id ->
                        prefsStorage.findBirthdaysByGroup(id).subscribe()

                        prefsStorage.deleteByGroupId(id).subscribe()
                    }

                    // The same null rule applies here: a null employersIds treats every stored id
                    // as absent.
                    existingUserBirthdays.forEach { id ->
                        if (it.employersIds?.contains(id) != true) {
                            prefsStorage.findGroupById(id).subscribe()
                        }
                    }

                    // upload() runs only on the contacts-available path, after the add and delete
                    // calls have been started.
                    `receiver`.settingsUploader.upload()
                }

                // A null or blank notifyTime becomes null; any other value must parse as an ISO
                // local time such as 09:30, or LocalTime.parse throws DateTimeParseException.
                val newBirthdaysSettings = BirthdaysSettings(
                    it.showOnMainScreen,
                    it.isNotify,
                    it.notifyTime
                        .takeUnless { it.isNullOrBlank() }?.let { LocalTime.parse(it) }
                )
                // These are the stored settings from before this update, and both the write check
                // and the alarm decision compare against them.
                val oldBirthdaysSettings = birthdaysPrefs.observeSettings().blockingFirst()
                // Settings are written only when they differ, compared with equals.
                if (newBirthdaysSettings != oldBirthdaysSettings) {
                    birthdaysPrefs.setSettings(newBirthdaysSettings)
                }

                val shouldCancel = oldBirthdaysSettings.showNotifications != newBirthdaysSettings.showNotifications &&
                        newBirthdaysSettings.showNotifications != true
                // && binds tighter than ||, so shouldStart is true when notifications were just
                // switched on or when the time changed. For example, old on at 09:00 and new on at
                // 10:00 gives start without cancel, so the alarm is cancelled and scheduled again.
                // Old on and new off with a changed time sets both flags, and only the cancel
                // runs.
                val shouldStart = oldBirthdaysSettings.showNotifications != newBirthdaysSettings.showNotifications &&
                        newBirthdaysSettings.showNotifications == true ||
                        oldBirthdaysSettings.notificationsTime != newBirthdaysSettings.notificationsTime
                if (shouldStart && !shouldCancel) {
                    BirthdayAlarms.cancelAlarm()
                    BirthdayAlarms.scheduleAlarm(null)
                } else if (shouldCancel) {
                    BirthdayAlarms.cancelAlarm()
                }

                return Unit
            }
            17 -> {
                val `receiver`: AddressDependencies = captured as AddressDependencies
                val newAddress: Map<String, String> = p1 as Map<String, String>

                // blockingGet waits on the calling thread for the stored profile; the new map
                // replaces addressParts as a whole, then the profile is saved and one saved event
                // is logged.
                val profile = (`receiver`.profileDao as app.profile.AppDatabase).observeProfile().blockingGet() as app.profile.Profile
                profile.addressParts = newAddress
                (`receiver`.profileDao as app.profile.AppDatabase).saveProfile(profile)

                (`receiver`.analytics as ru.zalvevel.corpapp.core.analytics.Analytics).logEvent("saved", "AddressSaver")

                return Unit
            }
            else -> {
                // This branch matches when the passenger's uuid equals the employee's id by
                // equals. Kind 6 and every other unlisted kind reach it, so captured must be an
                // Employee for those kinds too.
                val person: Employee = captured as Employee
                val it: TaxiPassenger = p1 as TaxiPassenger
                return it.uuid == person.id
            }
        }
    }
}
