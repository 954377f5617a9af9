/*
 * Inflates the app's layouts through their generated view-binding classes inside a Robolectric
 * AppCompatActivity and checks that each binding finds the views it names. A FragmentFactory
 * replaces every fragment class declared in a layout, except NavHostFragment, with a blank
 * Fragment, so only the navigation host is real. A second test binds an empty ConstraintLayout to
 * check the message of the exception a missing view raises.
 */
package ru.zalvevel.corpapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.zalvevel.corpapp.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    @Test
    public void startLayoutsInflateThroughTheirBindings() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Set before any layout is inflated, since fragments declared in a layout are created
        // through the manager's factory during inflation.
        activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                // Only the navigation host keeps its real class; any other class name yields an
                // empty Fragment, so screen fragments need none of their dependencies here.
                return className.equals(NavHostFragment.class.getName())
                        ? super.instantiate(classLoader, className) : new Fragment();
            }
        });
        LayoutInflater inflater = activity.getLayoutInflater();
        // A parent that gives the inflated roots their layout params; most layouts below are
        // inflated with attach set to false and stay detached from it.
        FrameLayout parent = new FrameLayout(activity);

        // The main shell hosts the navigation graph; its screens are stood in by empty fragments.
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        // The host is looked up by R.id.nav_host_main only after the main root is set as the
        // activity's content.
        activity.setContentView(main.getRoot());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_main) instanceof NavHostFragment);

        // auth_fragment is inflated on its own and then bound, which shows bind maps the view with
        // id R.id.et_phone onto the field secondEditText.
        FragmentAuthBinding auth = FragmentAuthBinding.bind(inflater.inflate(R.layout.auth_fragment, parent, false));
        assertEquals(R.id.et_phone, auth.secondEditText.getId());
        // The events feed is bound by its fragment itself; its animation view comes from lottie.
        assertNotNull(inflater.inflate(R.layout.events_fragment, parent, false).findViewById(R.id.firework));
        // The layouts below are inflated by the numbers the bindings carry.
        assertNotNull(FragmentTaxiRouteSelectionBinding.inflate(inflater, parent, true).getRoot().getParent());
        assertNotNull(FragmentEmployeeBinding.inflate(inflater).getRoot());
        assertNotNull(FragmentEmployersSearchBinding.inflate(inflater).getRoot());
        // The two-factor timer ring and the warehouse employee's pager are the app's own views.
        assertNotNull(FragmentTwoFactorAuthBinding.inflate(inflater).progressBar);
        // The wh_employee_fragment layout is bound with FragmentNorleTiaBinding, and its
        // employeeInfoViewPager field must be found.
        assertNotNull(FragmentNorleTiaBinding.bind(inflater.inflate(R.layout.wh_employee_fragment, parent, false)).employeeInfoViewPager);
    }

    @Test
    public void missingViewIsNamedByItsId() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        try {
            // The empty ConstraintLayout holds none of the required views, so bind must throw
            // NullPointerException naming a missing id by its full resource name.
            FragmentAuthBinding.bind(new ConstraintLayout(activity));
            // Reached only when bind returns normally, which fails the test.
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: ru.zalvevel.corpapp:id/bottom_panel", e.getMessage());
        }
    }
}
