/*
 * Creates each of the program's manifest activities, services and receivers, each fragment
 * destination of every nav_ graph and each worker the worker factory knows. It then inspects the
 * created objects by reflection for @Inject fields left null and for view-model lazies that yield
 * no model. Failures are collected rather than thrown, so one run lists every broken entry point
 * in a single assertion message. Activities are visited first, because each one holding a
 * NavHostFragment becomes the host for its graph's destinations. hostIntent and host are shared
 * between the graph loop, destinations() and host(). A null host makes host() build a new host
 * activity, which happens for each graph and after every failed fragment. GIVEN supplies arguments
 * keyed by class name without the program's package prefix.
 */
package app.di2;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import ru.zalvevel.corpapp.App;
import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.R;

import workers.InjectingWorkerFactory;

/**
 * Every screen, service, receiver and widget of the manifest, every fragment destination of the nav graphs and every
 * worker of the worker factory, created as the program creates it after a login, gets its injected members and its
 * view model from the program's component.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryPointsTest extends JobTestBase {
    /** The extras and arguments the program's routes hand the entry points that read theirs as they are created. */
    private static final Map<String, Object[]> GIVEN = Map.ofEntries(
            Map.entry("addition_shifts.record.AddShiftsRecordFragment", new Object[] {"recordId", 1L}),
            Map.entry("applications.details.ApplicationDetailsFragment", new Object[] {"code", "1"}),
            Map.entry("balance.receipts.ReceiptsFragment", new Object[] {"date", "2024-05-17"}),
            Map.entry("common.birthdays.selection.BirthdaysSelectionFragment", new Object[] {"groupId", "1", "selectable", true}),
            Map.entry("common.employers.employee.EmployeeFragment", new Object[] {"employeeId", "1", "isModal", false, "withBirthdayReminder", false}),
            Map.entry("education.course.CourseFragment", new Object[] {"courseId", "1"}),
            Map.entry("election.record.ElectionRecordFragment", new Object[] {"recordId", "1"}),
            Map.entry("equipment.movement.MovementFragment", new Object[] {"movementId", "1", "isLeader", false, "isRoot", false}),
            Map.entry("events_records.create.event.EventFragment", new Object[] {"eventUuid", "1"}),
            Map.entry("greeting_cards.create.CreateGreetingCardActivity", new Object[] {"themes", new String[] {"VALENTINE"}}),
            Map.entry("greeting_cards.create.select_receivers.ReceiversSelectionFragment", new Object[] {"groupId", "1", "selectable", true}),
            Map.entry("gym.record.GymRecordFragment", new Object[] {"recordId", "1"}),
            Map.entry("healthy_food.record.HealthyFoodRecordFragment", new Object[] {"recordId", 1L}),
            Map.entry("job_promotions.details.DetailsFragment", new Object[] {"promotionUuid", "1"}),
            Map.entry("job_promotions.send_promotion.SendPromotionFragment", new Object[] {"promotionUuid", "1", "promotionTitle", "1"}),
            Map.entry("meeting.MeetingRecordFragment", new Object[] {"recordId", 1L}),
            Map.entry("meeting.create_record.new_record.NewRecordFragment", new Object[] {"roomId", 1L, "roomName", "1", "roomVirtual", false,
                    "startDatetime", "2024-05-17T10:00:00", "endTime", "11:00"}),
            Map.entry("meeting.create_record.record.RecordFragment", new Object[] {"recordId", 1L, "roomId", 1L}),
            Map.entry("meeting.create_record.schedule.ScheduleFragment", new Object[] {"roomId", 1L, "roomName", "1", "roomVirtual", false}),
            Map.entry("meeting.create_record.time_picker.TimePickerFragment", new Object[] {"roomId", 1L, "roomName", "1", "roomVirtual", false,
                    "date", "2024-05-17"}),
            Map.entry("notifications.NotificationsFragment", new Object[] {"groupId", 1L}),
            Map.entry("quiz.QuizFragment", new Object[] {"quizId", "1"}),
            Map.entry("restaurant.create.dish.RestaurantDishFragment", new Object[] {"dishId", "1", "parentDishId", "1"}),
            Map.entry("restaurant.record.MilaRexFragment", new Object[] {"recordId", "1"}),
            Map.entry("restaurant.record.item.MilaRexItemFragment", new Object[] {"recordItemId", "1"}),
            Map.entry("slp.ui.SlpPhotoGalleryActivity", new Object[] {"ARG_URIS", new ArrayList<>(List.of("file:///photo.png")), "",
                    new ArrayList<>(List.of("photo"))}),
            Map.entry("taxi.record.TaxiRecordFragment", new Object[] {"recordUuid", "1"}),
            Map.entry("transport.create_records.selectmap.SelectMapFragment", new Object[] {"oneRoute", false}),
            Map.entry("transport.record.RecordFragment", new Object[] {"recordId", "1"}),
            Map.entry("wh_employee.calendar.NorleTiaCalendarFragment", new Object[] {"shiftNumber", 1}),
            Map.entry("wh_employee.NorleTiaAdditionsFragment", new Object[] {"screenType", 0}),
            Map.entry("wh_employee.NorleTiaFragment", new Object[] {"employeeId", "1", "isOpenedByLeader", false}),
            Map.entry("wh_food.create_records.selectbuilding.FoodRecordsSelectBuildingFragment", new Object[] {"type", null}),
            Map.entry("wh_food.record.FoodRecordFragment", new Object[] {"recordId", 1L}),
            Map.entry("wh_shifts.record.WhShiftsRecordFragment", new Object[] {"recordId", 1L}));

    /**
     * One line per problem, in visiting order; it becomes the assertion message.
     */
    private final List<String> failures = new ArrayList<>();
    /**
     * Fragment classes already tried, so a class listed in several or nested graphs is created
     * only once.
     */
    private final Set<String> checked = new HashSet<>();
    /**
     * Intent of the activity hosting the graph being walked, reused whenever host() must build a
     * new host.
     */
    private Intent hostIntent;
    /**
     * Current nav host; null means host() builds a new one on next use.
     */
    private NavHostFragment host;

    @Test
    public void componentInjectsEveryEntryPoint() throws Exception {
        logIn();
        App app = ApplicationProvider.getApplicationContext();
        // Without these flags the activities, services and receivers arrays of PackageInfo are
        // left null.
        PackageInfo manifest = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS);
        Map<String, Intent> hosts = new LinkedHashMap<>();
        for (ActivityInfo info : manifest.activities) {
            if (built(info.name)) {
                Intent intent = new Intent().setClassName(app, info.name).putExtras(given(info.name));
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                        Class.forName(info.name).asSubclass(Activity.class), intent);
                // Only create() is driven, which is enough for injection in onCreate and for the
                // nav host to be attached.
                check(info.name, () -> controller.create().get());
                NavHostFragment navHost = navHost(controller.get());
                if (navHost != null) {
                    // putIfAbsent keeps the first activity found for each graph. The key is the
                    // entry name of the graph's id, which must equal an R.xml field name for the
                    // graph loop below to find its host.
                    hosts.putIfAbsent(app.getResources().getResourceEntryName(navHost.getNavController().getGraph().getId()), intent);
                }
            }
        }
        for (ServiceInfo info : manifest.services) {
            if (built(info.name)) {
                check(info.name, () -> Robolectric.buildService(Class.forName(info.name).asSubclass(Service.class),
                        new Intent().setClassName(app, info.name)).create().get());
            }
        }
        for (ActivityInfo info : manifest.receivers) {
            if (built(info.name)) {
                check(info.name, () -> {
                    BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(info.name).getConstructor().newInstance();
                    List<IntentFilter> filters = Shadows.shadowOf(app.getPackageManager())
                            .getIntentFiltersForReceiver(new ComponentName(app, info.name));
                    // The action comes from the receiver's first manifest filter, or is null when
                    // it has none. The widget-ids extra gives widget providers an id (1) to
                    // update.
                    receiver.onReceive(app, new Intent(filters.isEmpty() ? null : filters.get(0).getAction(0)).setClassName(app, info.name)
                            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {1}).putExtras(given(info.name)));
                    return receiver;
                });
            }
        }
        // Graph files are found by reflecting over R.xml and keeping fields whose names start with
        // nav_.
        for (Field graph : R.xml.class.getFields()) {
            if (graph.getName().startsWith("nav_")) {
                hostIntent = hosts.get(graph.getName());
                host = null;
                if (hostIntent == null) {
                    // A graph no activity hosts is reported, not silently skipped.
                    failures.add(graph.getName() + ": no activity hosts it");
                } else {
                    destinations(host().getNavController().getGraph());
                }
            }
        }
        // The factory's map keys are worker class names, each created through createWorker as
        // WorkManager would call it.
        for (Object name : ((InjectingWorkerFactory) app.workerFactory).workers.keySet()) {
            check((String) name, () -> app.workerFactory.createWorker(app, (String) name, params(app)));
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /** Each fragment destination, put in the nav host as its navigator puts it there; after a failure in a new host. */
    private void destinations(NavGraph graph) throws Exception {
        // Iterating a NavGraph yields only its direct children, so nested graphs are walked by
        // recursion.
        for (NavDestination destination : graph) {
            if (destination instanceof NavGraph) {
                destinations((NavGraph) destination);
            } else if (destination instanceof FragmentNavigator.Destination) {
                String name;
                try {
                    // getClassName throws IllegalStateException when the destination has no class
                    // set; such destinations are skipped.
                    name = ((FragmentNavigator.Destination) destination).getClassName();
                } catch (IllegalStateException unnamed) {
                    continue;
                }
                // Set.add returns false for a class already tried, which skips it.
                if (!checked.add(name)) {
                    continue;
                }
                // host() is called before the lambda so that a new host exists, and so that the
                // host field the lambda reads is set.
                FragmentManager manager = host().getChildFragmentManager();
                if (!check(name, () -> {
                    // The child manager's fragment factory instantiates the class the way
                    // FragmentNavigator does.
                    Fragment fragment = manager.getFragmentFactory().instantiate(getClass().getClassLoader(), name);
                    // addInDefaultArgs starts from the destination's default arguments and lays
                    // the given ones over them.
                    fragment.setArguments(destination.addInDefaultArgs(given(name)));
                    // commitNow runs the transaction synchronously, so the fragment's lifecycle
                    // callbacks and injection happen before check() inspects its fields.
                    manager.beginTransaction().replace(host.getId(), fragment).commitNow();
                    return fragment;
                })) {
                    // After a failure the host may be left broken, so clearing it makes the next
                    // destination use a fresh host activity.
                    host = null;
                }
            }
        }
    }

    /** The nav host of a new host activity (one whose own creation failed is reported with the activities). */
    private NavHostFragment host() throws Exception {
        if (host == null) {
            // Up to ten idle attempts swallow exceptions thrown by tasks left over from a failed
            // fragment, and the loop stops at the first clean idle.
            for (int i = 0; i < 10; i++) {
                try {
                    Shadows.shadowOf(Looper.getMainLooper()).idle();
                    break;
                } catch (Throwable leftOfTheFailure) {
                    // The failed screen's own transactions.
                }
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(hostIntent.getComponent().getClassName()).asSubclass(Activity.class), hostIntent);
            try {
                // Errors here are ignored; navHost then gets whatever fragments the partly created
                // activity holds.
                controller.create();
            } catch (Throwable reported) {
                // The activity's own check names it.
            }
            host = navHost(controller.get());
        }
        return host;
    }

    /**
     * Returns the first NavHostFragment among the activity's top-level fragments, or null for a
     * non-FragmentActivity or when there is none.
     */
    private static NavHostFragment navHost(Activity activity) {
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof NavHostFragment) {
                    return (NavHostFragment) fragment;
                }
            }
        }
        return null;
    }

    /**
     * Unlike Supplier, this lets the creation lambdas throw checked reflection and class-loading
     * exceptions.
     */
    private interface Creation {
        Object create() throws Exception;
    }

    /**
     * Creates the entry point, then checks the members its classes mark for injection and builds the view models
     * its view-model lazies hold, through the factories it was given; a failure names the class.
     */
    private boolean check(String name, Creation creation) {
        try {
            Object entry = creation.create();
            // Walks up the superclasses and stops at the first one in an android, androidx, java,
            // kotlin, com.google or dagger package. For example, a screen fragment, then its
            // program base class, then androidx.fragment.app.Fragment, which ends the walk.
            for (Class<?> type = entry.getClass(); !type.getName().matches("(androidx?|java|kotlin|com\\.google|dagger)\\..*");
                    type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    Object value = field.get(entry);
                    // Only null @Inject fields count; a non-null value is not inspected further.
                    if (field.isAnnotationPresent(Inject.class) && value == null) {
                        failures.add(name + ": " + field.getName() + " not injected");
                    }
                    // getValue makes the lazy build the view model through its factory, and any
                    // exception this throws lands in the catch below.
                    if (value instanceof ViewModelLazy && ((ViewModelLazy<?>) value).getValue() == null) {
                        failures.add(name + ": no view model in " + field.getName());
                    }
                }
            }
            return true;
        } catch (Throwable e) {
            Throwable cause = e;
            // Unwraps to the deepest cause, such as the exception inside an
            // InvocationTargetException, so the report names the root error and its first stack
            // frame.
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            failures.add(name + ": " + cause + (cause.getStackTrace().length > 0 ? " at " + cause.getStackTrace()[0] : ""));
            // False tells destinations() that the host needs rebuilding.
            return false;
        }
    }

    private static Bundle given(String name) {
        // Strips the program's package prefix and, for feature classes, the feature package as
        // well, so a feature's quiz.QuizFragment matches its GIVEN key. Names without an entry get
        // an empty bundle.
        Object[] given = GIVEN.getOrDefault(name.replaceFirst("^ru\\.zalvevel\\.(corpapp\\.feature\\.)?", ""), new Object[0]);
        Bundle bundle = new Bundle();
        // Entries come as key-value pairs. bundleOf picks the put method from the value's type:
        // "recordId", 1L is stored as a long, and a String[] as a string array.
        for (int i = 0; i < given.length; i += 2) {
            bundle.putAll(BundleKt.bundleOf(new Pair<>((String) given[i], given[i + 1])));
        }
        return bundle;
    }

    /** The program's own entry points that the build holds. */
    private static boolean built(String name) {
        try {
            // Classes named in the manifest but absent from the build throw ClassNotFoundException
            // and are skipped.
            return name.startsWith("ru.zalvevel.") && Class.forName(name) != null;
        } catch (ClassNotFoundException notBuilt) {
            return false;
        }
    }

    private static WorkerParameters params(App app) {
        Executor executor = Runnable::run;
        // Same shape as the other tests' parameters: a random id, no input or tags, and a direct
        // executor so work runs on the calling thread.
        return new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(), new WorkerParameters.RuntimeExtras(),
                0, 0, executor, new WorkManagerTaskExecutor(executor), app.workerFactory, null, null);
    }
}
