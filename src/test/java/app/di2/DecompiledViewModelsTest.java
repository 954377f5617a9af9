/*
 * Checks that view models asked for through a fragment's ViewModelProvider are built by App's
 * component with its injected members. Each test starts AuthActivity with Robolectric, takes the
 * fragment in android.R.id.content as the ViewModelStoreOwner and requests a view model by class.
 * The second test first stores a main user id of "main" in the component's preferences. It then
 * polls the view model's success state while draining the main looper.
 */
package app.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import androidkeystore.AndroidKeyStoreProvider;
import java.security.Security;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.core2.ChangeEmailViewModel;
import app.flow2.DialogData;

import ru.zalvevel.corpapp.App;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;
import visitors.VisitorsViewModel;

/**
 * A decompiled screen's view model comes out of the program's view-model component (DependencyGraph) through a
 * fragment's default factory, with the base fields the component injects.
 */
@RunWith(RobolectricTestRunner.class)
public class DecompiledViewModelsTest {

    @BeforeClass
    public static void installKeyStore() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    @Test
    public void aFragmentsDefaultFactoryBuildsTheVisitorsViewModelThroughTheComponent() {
        App app = ApplicationProvider.getApplicationContext();
        // setup() takes the activity through create, start and resume, so its content fragment is
        // attached before findFragmentById looks it up.
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class, new Intent(app, AuthActivity.class)).setup().get();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);

        // The fragment's default factory resolves the view model; identity checks below show its
        // db and userRepository came from the component.
        VisitorsViewModel viewModel = new ViewModelProvider(screen).get(VisitorsViewModel.class);

        AppComponent component = (AppComponent) app.generatedComponent();
        assertSame(component.roomDbField.get(), viewModel.db);
        assertSame(component.authInterceptorProvider.get(), viewModel.userRepository);
    }

    @Test
    public void aFakeUsersEmailChangeIsDeniedWithoutARequest() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class, new Intent(app, AuthActivity.class)).setup().get();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        AppComponent component = (AppComponent) app.generatedComponent();
        ((SharedPreferences) component.employeesProvider.get()).edit().putString("ru.zalvevel.prefs_storage.MAIN_USER_ID", "main").commit();

        ChangeEmailViewModel viewModel = new ViewModelProvider(screen).get(ChangeEmailViewModel.class);
        viewModel.submitEmailChange();
        // submitEmailChange completes asynchronously, so this loop idles the main looper and
        // sleeps 50 ms, at most 40 times (about 2 seconds), until a value is posted.
        for (int i = 0; i < 40 && viewModel.successState.getValue() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        // With MAIN_USER_ID set to "main", the view model must post this denial as its dialog
        // message.
        assertEquals("Denied for fake user", ((DialogData) viewModel.successState.getValue()).message);
    }
}
