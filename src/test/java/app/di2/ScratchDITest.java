package app.di2;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;
import androidkeystore.AndroidKeyStoreProvider;
import java.security.Security;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ru.zalvevel.corpapp.App;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;

@RunWith(RobolectricTestRunner.class)
public class ScratchDITest {
    @org.junit.BeforeClass
    public static void ks() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new AndroidKeyStoreProvider());
    }

    @Test
    public void all() {
        App app = ApplicationProvider.getApplicationContext();
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class, new Intent(app, AuthActivity.class)).setup().get();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        AppComponent component = (AppComponent) app.generatedComponent();
        for (Class<?> c : new DependencyGraph(component, new MainGraph(component)).getHiltViewModelMap().keySet()) {
            try {
                Object vm = new ViewModelProvider(screen).get((Class) c);
                System.out.println("SCRATCH OK " + c.getName() + " " + vm.getClass().getName());
            } catch (Throwable t) {
                System.out.println("SCRATCH FAIL " + c.getName() + " " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
