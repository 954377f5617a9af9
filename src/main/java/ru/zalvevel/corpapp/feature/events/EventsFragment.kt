/*
 * Shows the events feed: a horizontal calendar list, a vertical records list, a profile header and
 * floating buttons, with every list and label fed from EventsViewModel LiveData. C inflates the
 * layout, checks that every required child exists and keeps them in a binding; O then configures
 * the lists and refresh layout, attaches click handlers and starts observing the view model; E
 * unregisters the records observer and drops the binding. O reads the binding with !!, so it must
 * run after C and before E. The two adapters are fragment fields, so they outlive each view, and
 * the records observer is re-registered on every view creation. showCreateOptions builds a
 * bottom-sheet menu whose entries depend on user flags and stored preferences.
 */
package ru.zalvevel.corpapp.feature.events

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.events.list.AnimationCallbacks
import events.EventType
import app.ui.dialog.EventStore
import app.ui.dialog.FlagStore
import app.click.ClickDispatcher
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import app.ui.holder.DishItemBinding
import ru.zalvevel.corpapp.core.ui.util.showListBottomSheet
import app.base.ui.BaseErrorHandler
import app.events.BaseEventsFragment
import app.events.EventsUiBinder
import app.events.EventCalendarAdapter
import events.EventsFragmentClickListener
import events.EventsMenuItemHandler
import app.events.EventsNavigator
import app.events.EventsRecordsAdapter
import app.events.MultiCaseFunction
import app.events.EventsUiObserver
import app.events.EventsFragmentActions
import j6.h1
import javax.inject.Inject
import app.food.menu.DelegatingCallback
import app.confirmsms.ObserverWrapper
import prefs.CalendarPrefs
import prefs.ContactsPrefs
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import prefs.NotificationPrefs
import prefs.RestaurantMenuStorage
import prefs.ThemeStorage
import prefs.UserStorage
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.resolveThemeColor
import app.storage.AppClock
import app.util2.popBackStackIfCurrent
import util.ViewFinder

@AndroidEntryPoint
class EventsFragment :
    BaseEventsFragment() {

    /**
     * Set only by C once every lookup succeeds, and cleared in E; between those calls it holds the
     * views of the current layout.
     */
    var binding: DishItemBinding? = null
    var initialScrollDone = false
    @JvmField var mediaPlayer: MediaPlayer? = null
    /**
     * Kept so E can unregister exactly the observer O registered; without it, each recreated view
     * would add another observer to the long-lived recordsAdapter.
     */
    private var recordsObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * Built once, on first access of its value, by EventsFragmentActions; later reads reuse that
     * result.
     */
    val weekDayNames = lazy(EventsFragmentActions(this, 0))
    /**
     * Fragment-scoped, so it survives view recreation and getEventsViewModel returns this same
     * instance.
     */
    val viewModel: EventsViewModel by viewModels()
    // Its JVM getter would clash with the base's getErrorHandler() that the override below fills.
    @get:JvmName("errorHandlerDelegate")
    val errorHandler: BaseErrorHandler by viewModels()

    @Inject
    lateinit var dateWrapper: CurrentDateWrapper

    @Inject
    lateinit var themeSettings: ThemeStorage

    /**
     * Read for student, main-user, test-user and restaurant flags and for the addition-shift,
     * addition-works and complaint-book preference keys.
     */
    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var calendarPrefs: CalendarPrefs

    /**
     * Despite its type, only its GYM_AVAILABLE boolean is read here, defaulting to false when
     * unset.
     */
    @Inject
    lateinit var gymStorage: NotificationPrefs

    /**
     * contactsState gates both the greeting-card entries and the meeting entry; only a value equal
     * to true counts, so null or false hides them.
     */
    @Inject
    lateinit var employeesStorage: ContactsPrefs

    @Inject
    lateinit var restaurantMenuStorage: RestaurantMenuStorage

    /**
     * Used here only for isValentinesDay, which decides whether the Valentine greeting entry is
     * offered.
     */
    @Inject
    lateinit var currentDateWrapper: AppClock

    /**
     * The callbacks fill positional constructor slots, so their order must follow the adapter's
     * parameters. The fourteenth slot takes MultiCaseFunction(0) rather than a navigator.
     */
    internal val recordsAdapter = EventsAdapter(
        EventsNavigator(this, 21)::invoke,
        EventsNavigator(this, 22)::invoke,
        EventsNavigator(this, 0)::invoke,
        EventsNavigator(this, 1)::invoke,
        EventsNavigator(this, 2)::invoke,
        EventsNavigator(this, 3)::invoke,
        EventsNavigator(this, 4)::invoke,
        EventsNavigator(this, 5)::invoke,
        EventsNavigator(this, 6)::invoke,
        EventsNavigator(this, 7)::invoke,
        EventsNavigator(this, 13)::invoke,
        EventsNavigator(this, 16)::invoke,
        EventsNavigator(this, 18)::invoke,
        MultiCaseFunction<Any, Any>(0)::invoke,
        EventsNavigator(this, 19)::invoke
    )
    /**
     * Set as the adapter of the horizontal list in O; as a field it keeps its state across view
     * recreation.
     */
    internal val calendarAdapter = CalendarAdapter(
        EventsNavigator(this, 20)::invoke
    )

    /**
     * Labels are resolved first because the same strings are both the menu entries and the keys
     * handed to the item handler.
     */
    fun showCreateOptions() {

        val stringEventValentineCreate = getString(R.string.events_create_greeting_card_valentine)
        val stringEventCreate = getString(R.string.events_create_greeting_card)
        val stringTransportCreate = getString(R.string.events_create_transport_records)
        val stringTaxiCreate = getString(R.string.events_create_taxi_record)
        val stringFoodCreate = getString(R.string.events_create_food_records)
        val stringDinnerSupper = getString(R.string.events_create_diner_and_supper_records)
        val stringGymCreate = getString(R.string.events_create_gym_records)
        val stringMealsCreate = getString(R.string.events_records_title)
        val stringAdditionWorksCreate = getString(R.string.events_create_work_records)
        val stringBrileVelCreate = getString(R.string.events_create_addition_shifts_records)
        val stringAddWorksCreate = getString(R.string.events_create_add_works_records)
        val stringAddWorksShiftsCreate = getString(R.string.wh_shifts_create_records_title)
        val stringComplaintBook = getString(R.string.events_complaint_book)
        val meetingCreate = getString(R.string.events_create_meeting_record)
        // A missing profile counts as not allowed to call a taxi.
        val canCallTaxi = viewModel.getProfile()?.canCallTaxi ?: false
        val menuItems = arrayListOf<String>()
        val isValentineDay = currentDateWrapper.isValentinesDay()
        // Only an explicit true selects the three-item student menu; any other value takes the
        // full menu below.
        if (userStorage.student == true) {
            menuItems.add(stringAddWorksShiftsCreate)
            menuItems.add(stringTransportCreate)
            menuItems.add(stringDinnerSupper)
        } else {
            // Greeting cards are offered only without a main user id, which matches the visibility
            // rule for the header icon set in O.
            if (!userStorage.hasMainUserId()) {
                if (employeesStorage.contactsState.value == true) {
                    if (isValentineDay) menuItems.add(stringEventValentineCreate)
                    menuItems.add(stringEventCreate)
                }
            }
            // Example: not a student, no main user id, contactsState true, not Valentine's Day, no
            // taxi, restaurant available, gym off, neither shift flag, not a test user gives
            // greeting card, transport, food, meeting and meals, five entries in that order.
            menuItems.add(stringTransportCreate)
            if (canCallTaxi) menuItems.add(stringTaxiCreate)
            // Exactly one food entry appears: the restaurant entry when available, otherwise the
            // dinner-and-supper entry.
            if (userStorage.isRestaurantAvailable) {
                menuItems.add(stringFoodCreate)
            } else {
                menuItems.add(stringDinnerSupper)
            }
            if (employeesStorage.contactsState.value == true) menuItems.add(meetingCreate)
            menuItems.add(stringMealsCreate)
            if (gymStorage.prefs.getBoolean("ru.zalvevel.prefs_storage.GYM_AVAILABLE", false)) {
                menuItems.add(stringGymCreate)
            }
            // A test user gets both of these flags, whatever the stored preferences say.
            val isBrileVel =
                userStorage.isTestUser ||
                    userStorage.preferences.getBoolean("ru.zalvevel.prefs_storage.ADDITION_SHIFTS_AVAILABLE", false)
            val isAdditionWorks =
                userStorage.isTestUser ||
                    userStorage.preferences.getBoolean("ru.zalvevel.prefs_storage.KEY_ADDITION_WORKS_AVAILABLE", false)

            // With both flags on, one combined entry replaces the two separate ones; with neither,
            // nothing is added.
            when {
                isBrileVel && isAdditionWorks -> {
                    menuItems.add(stringAdditionWorksCreate)
                }
                isBrileVel -> {
                    menuItems.add(stringBrileVelCreate)
                }
                isAdditionWorks -> {
                    menuItems.add(stringAddWorksCreate)
                }
            }
        }
        // Outside the student branch, so students can get the complaint book too, and it is always
        // last.
        if (userStorage.isTestUser ||
            userStorage.preferences.getBoolean("ru.zalvevel.prefs_storage.COMPLAINT_BOOK_AVAILABLE", false)
        ) {
            menuItems.add(stringComplaintBook)
        }

        // Receives the built list and every label, including labels that were not added, so it can
        // match the chosen entry against each of them.
        val listener = EventsMenuItemHandler(menuItems,stringEventValentineCreate,this,stringEventCreate,stringTransportCreate,stringTaxiCreate,stringFoodCreate,meetingCreate,
            stringDinnerSupper,stringMealsCreate,stringAddWorksShiftsCreate,stringGymCreate,stringAdditionWorksCreate,stringBrileVelCreate,stringAddWorksCreate,stringComplaintBook)
        // The sheet lists menuItems in insertion order and passes the tapped entry on to the
        // handler.
        requireActivity().showListBottomSheet(menuItems) { listener.invoke(it) }
    }

    /**
     * Not attached to the container; the fragment framework attaches the returned view itself.
     */
    override fun C(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val view = inflater.inflate(R.layout.events_fragment, container, false)
        // Every required child is looked up in turn; the id of the first missing one is reported.
        val missingId = run {
            // Some views are only checked for presence and are not kept in the binding, so a
            // layout without them still fails here.
            if (ViewFinder.findChildViewById<View>(view, R.id.divider_events_title) == null) {
                return@run R.id.divider_events_title
            }
            val dividerShift = ViewFinder.findChildViewById<View>(view, R.id.divider_shift)
                ?: return@run R.id.divider_shift
            if (ViewFinder.findChildViewById<View>(view, R.id.divider_user) == null) {
                return@run R.id.divider_user
            }
            val fab = ViewFinder.findChildViewById<FloatingActionButton>(view, R.id.fab)
                ?: return@run R.id.fab
            val fabFireworks = ViewFinder.findChildViewById<FloatingActionButton>(view, R.id.fab_fireworks)
                ?: return@run R.id.fab_fireworks
            val firework = ViewFinder.findChildViewById<LottieAnimationView>(view, R.id.firework)
                ?: return@run R.id.firework
            val ivAccident = ViewFinder.findChildViewById<ImageView>(view, R.id.iv_accident)
                ?: return@run R.id.iv_accident
            val ivAvatar = ViewFinder.findChildViewById<ImageView>(view, R.id.iv_avatar)
                ?: return@run R.id.iv_avatar
            val ivLogout = ViewFinder.findChildViewById<ImageView>(view, R.id.iv_logout)
                ?: return@run R.id.iv_logout
            val ivNotifications = ViewFinder.findChildViewById<ImageView>(view, R.id.iv_notifications)
                ?: return@run R.id.iv_notifications
            val ivPass = ViewFinder.findChildViewById<ImageView>(view, R.id.iv_pass)
                ?: return@run R.id.iv_pass
            val ivPhone = ViewFinder.findChildViewById<ImageView>(view, R.id.iv_phone)
                ?: return@run R.id.iv_phone
            val refresher = ViewFinder.findChildViewById<SwipeRefreshLayout>(view, R.id.refresher)
                ?: return@run R.id.refresher
            val rvCalendar = ViewFinder.findChildViewById<RecyclerView>(view, R.id.rv_calendar)
                ?: return@run R.id.rv_calendar
            val rvEvents = ViewFinder.findChildViewById<RecyclerView>(view, R.id.rv_events)
                ?: return@run R.id.rv_events
            if (ViewFinder.findChildViewById<Space>(view, R.id.space_bottom_inset) == null) {
                return@run R.id.space_bottom_inset
            }
            if (ViewFinder.findChildViewById<Space>(view, R.id.space_status_bar) == null) {
                return@run R.id.space_status_bar
            }
            if (ViewFinder.findChildViewById<View>(view, R.id.top_panel) == null) {
                return@run R.id.top_panel
            }
            val tvEventsTitle = ViewFinder.findChildViewById<TextView>(view, R.id.tv_events_title)
                ?: return@run R.id.tv_events_title
            val tvNoEvents = ViewFinder.findChildViewById<TextView>(view, R.id.tv_no_events)
                ?: return@run R.id.tv_no_events
            val tvShift = ViewFinder.findChildViewById<TextView>(view, R.id.tv_shift)
                ?: return@run R.id.tv_shift
            val tvUsername = ViewFinder.findChildViewById<TextView>(view, R.id.tv_username)
                ?: return@run R.id.tv_username
            val unreadBadge = ViewFinder.findChildViewById<TextView>(view, R.id.unread_badge)
                ?: return@run R.id.unread_badge
            // Positional constructor: the 18 views must stay in this exact order, since O reads
            // them back by field and casts each one.
            binding = DishItemBinding(
                dividerShift, fab, fabFireworks, firework,
                ivAccident, ivAvatar, ivLogout, ivNotifications, ivPass,
                ivPhone, refresher, rvCalendar, rvEvents, tvEventsTitle,
                tvNoEvents, tvShift, tvUsername, unreadBadge
            )
            // A non-local return from C; the throw below runs only when the run block yielded a
            // missing id.
            return view
        }
        // getResourceName turns the id into its full resource name, so the message names the
        // absent view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun E() {
        // Must come before the binding is dropped, because recordsAdapter outlives the view and
        // would otherwise keep notifying an observer of the destroyed list.
        recordsObserver?.let { recordsAdapter.unregisterAdapterDataObserver(it) }
        recordsObserver = null
        binding = null
        // Local cleanup happens first and the base teardown runs last.
        super.E()
    }

    override fun onResume() {
        super.onResume()

        // Called after super so the view model reacts only once the fragment is resumed, on each
        // return to the screen.
        viewModel.onResumed()
    }

    override fun O(view: View) {
        // Throws if C has not run or E has already cleared the binding.
        val binding = binding!!

        // The casts throw ClassCastException if the binding fields ever hold other view types.
        val lottie = (binding.d as LottieAnimationView)
        val fab = (binding.c as FloatingActionButton)
        FlagStore.setFlag(true)
        EventStore.setEvent(EventType.EVENTS)
        (binding.l as RecyclerView).apply {
            // The list's own size does not depend on its items, so content changes do not force a
            // relayout of the RecyclerView itself.
            setHasFixedSize(true)
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                // Predictive item animations are turned off for both lists.
                override fun supportsPredictiveItemAnimations() = false
            }
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            adapter = calendarAdapter
        }

        (binding.m as RecyclerView).apply {
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun supportsPredictiveItemAnimations() = false
            }
            adapter = recordsAdapter
            // Created fresh for each view, because it is bound to this specific RecyclerView
            // instance.
            val observer = h1(1, this)
            recordsObserver = observer
            recordsAdapter.registerAdapterDataObserver(observer)
        }

        (binding.k as SwipeRefreshLayout).setColorSchemeColors(V().resolveThemeColor(R.attr.colorPrimary))
        (binding.k as SwipeRefreshLayout).setProgressBackgroundColorSchemeColor(V().resolveThemeColor(R.attr.cardBgColor))
        (binding.k as SwipeRefreshLayout).setOnRefreshListener(DelegatingCallback(26, this))

        (binding.g as ImageView).setOnClickListener (EventsFragmentClickListener(this, 2))


        (binding.j as ImageView).apply {
            // Hidden only for a non-test user who has a main user id; test users always see it.
            if (!userStorage.isTestUser && userStorage.hasMainUserId()
            ) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
            setOnClickListener (EventsFragmentClickListener(this@EventsFragment, 0))
        }
        (binding.h as ImageView).setOnClickListener(EventsFragmentClickListener(this, 1))
        (binding.i as ImageView).setOnClickListener(EventsFragmentClickListener(this, 3))
        (binding.e as ImageView).setOnClickListener(EventsFragmentClickListener(this, 4))
        (binding.b as FloatingActionButton).setOnClickListener(EventsFragmentClickListener(this, 5))
        // Either flag makes this button visible; with neither, the visibility from the layout
        // stays, since nothing here hides it.
        if (themeSettings.preferences.getBoolean("ru.zalvevel.prefs_storage.9MAY", false)) {
            fab.visibility = View.VISIBLE
        } else if (themeSettings.preferences.getBoolean("ru.zalvevel.prefs_storage.PATRIOTIC", false)) {
            fab.visibility = View.VISIBLE
        }
        fab.setOnClickListener(ClickDispatcher(1,binding))
        lottie.apply {
            // Playback stops at frame 140 even if the animation has more frames.
            setMaxFrame(140)
            addAnimatorListener ( AnimationCallbacks(8,this@EventsFragment))
        }

        // All observers are registered on each view creation, and each is wrapped in
        // ObserverWrapper with the same code 7.
        viewModel.getUser().observe(q(), ObserverWrapper(EventsUiObserver(this, binding, 3), 7))
        viewModel.getCalendarItems().observe(q(), ObserverWrapper(EventsUiObserver(this, binding, 4), 7))
        viewModel.getSelectedDate().observe(q(), ObserverWrapper(EventsUiObserver(this, binding, 0), 7))
        viewModel.getShiftItem().observe(q(), ObserverWrapper(EventsUiObserver(binding, this, 1), 7))
        viewModel.getEvents().observe(q(), ObserverWrapper(EventsUiObserver(binding, this, 2), 7))
        viewModel.getLoading().observe(q(), ObserverWrapper(EventsUiBinder(binding, 0), 7))
        viewModel.getGymsEvent().observe(q(), ObserverWrapper(EventsNavigator(this, 8), 7))
        viewModel.getWhFoodCount().observe(q(), ObserverWrapper(EventsUiBinder(binding, 1), 7))
        viewModel.getRecordsNavigationEvent().observe(q(), ObserverWrapper(EventsNavigator(this, 9), 7))
        viewModel.getIsUpdating().observe(q(), ObserverWrapper(EventsUiBinder(binding, 2), 7))
        viewModel.getGymIdEvent().observe(q(), ObserverWrapper(EventsNavigator(this, 11), 7))
        viewModel.getTransportClickEvent().observe(q(), ObserverWrapper(EventsNavigator(this, 12), 7))
        viewModel.getWhFoodClickEvent().observe(q(), ObserverWrapper(EventsNavigator(this, 14), 7))

    }

    /**
     * Returns the viewModels-provided handler that the renamed JVM getter of errorHandler keeps
     * distinct from this override.
     */
    override fun getErrorHandler() = errorHandler

    /**
     * Exposes the fragment-scoped view model to the helper classes that receive this fragment.
     */
    fun getEventsViewModel() = viewModel

    /** The back action of the create-options dialogs (EventsFragmentActions): leaves the feed while it is current. */
    fun closeScreen() {
        com.bumptech.glide.e_2.k(this).popBackStackIfCurrent(R.id.eventsFragment)
    }


}
