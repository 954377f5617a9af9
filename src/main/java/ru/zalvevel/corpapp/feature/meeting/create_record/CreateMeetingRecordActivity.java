/*
 * The meeting room booking screen is set up in three stages. The context listener is added in the
 * constructor. injectDependencies runs next and, on its first call only, assembles the contacts
 * updater chain by hand from the app component's providers. onCreate builds the tab bar and, on a
 * fresh start only, opens the record named by the intent and warns when the contacts were never
 * loaded. The remaining methods show, hide and enable the tab bar, load the contacts and expose
 * lazily built values.
 */
package ru.zalvevel.corpapp.feature.meeting.create_record;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.gson.Gson;

import app.base.ui.BaseActivity;
import app.di2.AppComponent;
import app.di2.AppGraph;
import app.dialogs.DialogFactory;
import app.disease.SuspendDispatcher;
import kotlin.Lazy;
import app.listing.ActivityActionDispatcher;
import kotlin.LazyKt;

import io.reactivex.schedulers.Schedulers;

import meeting.ActivityEventHandler;
import meeting.ActivityValueFactory;
import meeting.NavigationClickListener;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl;
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage;
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysAdder;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysSettingsUploader;
import ru.zalvevel.corpapp.feature.employers.EmployersUpdater;
import ru.zalvevel.corpapp.feature.employers.EmployersUpdaterWorkerWrapper;
import ru.zalvevel.corpapp.feature.employers.FiredEmployersChecker;

import wj.a0_2;

/**
 * The meeting room booking screen: its graph (rooms, schedule, time picker, new record; records and a record; groups)
 * above three tabs, rooms, records and groups. Opened with the "recordId" extra it shows that record. The contacts
 * are needed to pick participants: when they were never loaded, the user is asked to load them first.
 */
public final class CreateMeetingRecordActivity extends BaseActivity {
    /** Read, and not used, by the code that names this class. */
    public static final int COMPANION_ID = 0;
    public static final int INIT_MARKER = 0;
    public static final int DEFAULT_FLAG = 0;

    /** Root, tab bar, and the groups, records and rooms tab icons (c, d, e). */
    public c1_2 binding;
    /**
     * Built in injectDependencies; downloadEmployers uses it.
     */
    public EmployersUpdater employersUpdater;
    public EmployersUpdaterWorkerWrapper employersUpdateWorker;
    /**
     * Set during injection and read by onCreate for the contacts' last update, so injection has to
     * finish before onCreate.
     */
    public EmployeesStorage employeesStorage;
    /**
     * Each of these lazies is computed once, on first read, by the same factory called with a
     * different kind.
     */
    public final Lazy activeColor = LazyKt.lazy(new ActivityValueFactory(this, 0));
    public final Lazy inactiveColorLazy = LazyKt.lazy(new ActivityValueFactory(this, 1));
    public final Lazy navControllerLazy = LazyKt.lazy(new ActivityValueFactory(this, 2));

    public CreateMeetingRecordActivity() {
        // Runs when the context becomes available, before onCreate reads the fields that injection
        // fills.
        addOnContextAvailableListener(new ActivityActionDispatcher(this, 2));
    }

    /** The contacts' updater is built as the employee directory's worker builds it (IndexedItem). */
    @Override
    public final void injectDependencies() {
        // Captured before the super call so that whether this call is the first is decided before
        // super runs; on later calls the fields built below are kept as they are.
        boolean first = !injected;
        super.injectDependencies();
        if (first) {
            AppComponent component = ((AppGraph) generatedComponent()).component;
            SharedPreferences prefs = (SharedPreferences) component.employeesProvider.get();
            Gson gson = (Gson) component.gsonProvider.get();
            EmployeesApi api = (EmployeesApi) component.employeesApiProvider.get();
            EmployeeDao employeeDao = (EmployeeDao) component.employeeDaoProvider.get();
            EmployersGroupDao groupDao = (EmployersGroupDao) component.employeeGroupDaoProvider.get();
            BirthdayDao birthdayDao = (BirthdayDao) component.birthdaysProvider.get();
            // UserStorage, CurrentDateWrapperImpl and EmployeesStorage all wrap the same employees
            // SharedPreferences, so they read and write one store.
            UserStorage userStorage = new UserStorage(prefs);
            CurrentDateWrapperImpl currentDate = new CurrentDateWrapperImpl(prefs);
            Analytics analytics = (Analytics) component.analyticsProvider.get();
            employeesStorage = new EmployeesStorage(prefs);
            // This single adder goes both to the updater and to its fired employees checker, so
            // the two share one birthdays pipeline that uploads settings on the io scheduler.
            BirthdaysAdder adder = new BirthdaysAdder(birthdayDao, groupDao, employeeDao, employeesStorage, userStorage,
                    new BirthdaysSettingsUploader((SimaTeamApi) component.simaTeamApiProvider.get(), birthdayDao,
                            new BirthdaysStorage(prefs, gson), employeesStorage, userStorage, gson, Schedulers.io()));
            // Built after the adder and the date wrapper because both the updater and the checker
            // take them.
            employersUpdater = new EmployersUpdater(api, employeeDao, groupDao, employeesStorage, currentDate, adder,
                    new FiredEmployersChecker(api, employeeDao, employeesStorage, adder, currentDate,
                            (RoomDb) component.roomDbField.get(), analytics), analytics);
            // Given the application context rather than the activity.
            employersUpdateWorker = new EmployersUpdaterWorkerWrapper(getApplicationContext());
        }
    }

    @Override
    public final View getContentView() {
        // Null until onCreate has built the binding.
        return binding != null ? (View) binding.a : null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; setContentView attaches it below.
        View root = getLayoutInflater().inflate(R.layout.meeting_activity_create_record, null, false);
        ImageView groups = root.findViewById(R.id.iv_groups);
        ImageView records = root.findViewById(R.id.iv_records);
        ImageView rooms = root.findViewById(R.id.iv_rooms);
        // The binding is built before any tab helper can run, since those helpers read its views.
        binding = new c1_2(root, root.findViewById(R.id.bottom_navigation), groups, records, rooms);
        setContentView(root);
        rooms.setOnClickListener(new NavigationClickListener(this, 0));
        records.setOnClickListener(new NavigationClickListener(this, 1));
        groups.setOnClickListener(new NavigationClickListener(this, 2));
        // Only on a fresh start: after recreation the navigation back stack is restored and the
        // warning is not shown again.
        if (savedInstanceState == null) {
            long recordId = getIntent().getLongExtra("recordId", 0L);
            // A missing extra reads as 0 and opens nothing; for example, recordId 42 puts
            // {recordId=42} into the arguments and opens recordFragment.
            if (recordId != 0L) {
                Bundle args = new Bundle();
                args.putLong("recordId", recordId);
                // The host's view (which findNavController reads) comes after onCreate; its fragment is there already.
                ((androidx.navigation.fragment.NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host))
                        .getNavController().navigate(R.id.recordFragment, args);
            }
            // A last-updated time of 0 means the contacts were never loaded.
            if (employeesStorage.getContactsLastUpdated() == 0L) {
                // The dialog needs employeesStorage to have been injected; on a fresh start it
                // appears once for each opening of the screen while the contacts stay unloaded.
                DialogFactory.createYesNoDialog(this, getString(R.string.attention),
                        getString(R.string.contacts_never_uploaded_warning), new ActivityEventHandler(this, 0),
                        new ActivityEventHandler(this, 1), 0, null, getString(R.string.contacts_never_uploaded_accept),
                        getString(R.string.contacts_never_uploaded_refuse), getLogTag()).show();
            }
        }
    }

    /** Loads the contacts once, on the calling (io) thread. */
    public final void downloadEmployers() {
        // blockingAwait holds the calling thread until the update completes and rethrows its
        // error, so this must not run on the main thread.
        employersUpdater.updateEmployers().blockingAwait();
    }

    public final void retryLoadEmployers() {
        a0_2.x(LifecycleOwnerKt.getLifecycleScope(this), null, null, new SuspendDispatcher(this, null, 7), 3);
    }

    public final String getLogTag() {
        return "CreateMeetingRecordActivity";
    }

    /**
     * Returns the same text as the log tag.
     */
    public final String screenName() {
        return getLogTag();
    }

    public final InputMethodManager getInputManager() {
        return (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    public final x5.y_2 getNavController() {
        // The navigation controller is resolved on the first call and reused afterwards.
        return (x5.y_2) navControllerLazy.getValue();
    }

    public final int getInactiveColor() {
        // The lazy holds a boxed number, which is unboxed here.
        return ((Number) inactiveColorLazy.getValue()).intValue();
    }

    /** The tabs show only at the top of the rooms. */
    public final void setRootMode(boolean root) {
        // Root mode and navigation visibility are the same thing here: the bar shows exactly when
        // root is true.
        setNavigationVisible(root);
    }

    public final void setNavigationVisible(boolean visible) {
        setBottomNavigationVisible(visible);
        // Showing the bar also re-enables all three tabs; hiding it leaves their enabled state
        // untouched, so a later show always comes back enabled.
        if (visible) {
            setNavigationEnabled(true);
        }
    }

    public final void setNavigationEnabled(boolean enabled) {
        ((View) binding.c).setEnabled(enabled);
        ((View) binding.d).setEnabled(enabled);
        ((View) binding.e).setEnabled(enabled);
    }

    /**
     * GONE, unlike INVISIBLE, gives the bar's space back to the content.
     */
    public final void setBottomNavigationVisible(boolean visible) {
        ((LinearLayout) binding.b).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The tab bar is this screen's only bar. */
    public final void setToolbarVisible(boolean visible) {
        // Unlike setNavigationVisible, this only shows or hides the bar and never changes whether
        // the tabs are enabled.
        setBottomNavigationVisible(visible);
    }
}
