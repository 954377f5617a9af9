/*
 * Inflates the main navigation graph with its own navigators, outside any nav host, and checks its
 * start destinations, one action and several deep links. Through checkClasses it also checks that
 * each named destination's class loads and is of the right kind. checkClasses walks nested graphs
 * recursively, so destinations at any depth are checked. Destinations whose class is unset are
 * skipped.
 */
package ru.zalvevel.corpapp.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;

import androidkeystore.AndroidKeyStoreProvider;

import java.security.Security;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.zalvevel.corpapp.R;

/**
 * The main shell's graph (MainActivity's nav_host_main) inflates, every screen class it names is a
 * Fragment (or, for an activity destination, an Activity) of the build, the contacts tab opens the directory's list and the deep links the screens
 * open have their destinations.
 */
@RunWith(RobolectricTestRunner.class)
public class MainNavGraphTest {

    /**
     * Registers the keystore provider once before the tests, and only if no provider of that name
     * is installed yet.
     */
    @BeforeClass
    public static void installKeyStore() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    @Test
    public void eachNamedDestinationIsABuiltFragment() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The inflater picks a navigator by each element's tag, so graph, fragment and activity
        // navigators must be added before inflate. The fragment one takes the main nav host's id
        // as its container.
        NavigatorProvider navigators = new NavigatorProvider();
        navigators.addNavigator(new NavGraphNavigator(navigators));
        navigators.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), R.id.nav_host_main));
        navigators.addNavigator(new ActivityNavigator(activity));
        NavGraph graph = new NavInflater(activity, navigators).inflate(R.xml.nav_main);

        // The graph opens on the events screen, the contacts sub-graph opens on the directory, and
        // the events screen's action leads into that sub-graph.
        assertEquals(R.id.eventsFragment, graph.getStartDestinationId());
        assertEquals(R.id.employersFragment, ((NavGraph) graph.findNode(R.id.contactsContainerFragment)).getStartDestinationId());
        assertEquals(R.id.contactsContainerFragment, graph.findNode(R.id.eventsFragment).getAction(R.id.action_eventsFragment_to_contactsContainerFragment).getDestinationId());
        for (String link : new String[] {"sima-life://norleTiaFragment?employeeId=7&isOpenedByLeader=false",
                "example-app://supportContactsFragment", "sima-life://editBirthdaysFragment", "example-app://electionRecordFragment?recordId=7"}) {
            // The link itself is the failure message, so a link with no destination is named.
            assertTrue(link, graph.hasDeepLink(Uri.parse(link)));
        }
        checkClasses(graph);
    }

    private static void checkClasses(NavGraph graph) throws ClassNotFoundException {
        // Iterating a NavGraph yields only its direct children, hence the recursion into nested
        // graphs.
        for (NavDestination destination : graph) {
            if (destination instanceof NavGraph) {
                checkClasses((NavGraph) destination);
                continue;
            }
            if (destination instanceof ActivityNavigator.Destination) {
                // Activity destinations name their class through their component; Class.forName
                // throws if the build lacks it.
                assertTrue(Activity.class.isAssignableFrom(Class.forName(((ActivityNavigator.Destination) destination).getComponent().getClassName())));
                continue;
            }
            String name;
            try {
                // Any remaining destination is cast as a fragment destination; getClassName throws
                // IllegalStateException when no class is set, and such destinations are skipped.
                name = ((FragmentNavigator.Destination) destination).getClassName();
            } catch (IllegalStateException unnamed) {
                continue;
            }
            assertTrue(name, Fragment.class.isAssignableFrom(Class.forName(name)));
        }
    }
}
