package appcompat;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.extras.MutableViewModelExtras;

import fragments.FragmentsHost;

/**
 * AppCompatActivity under the name the lock screen extends. The default view-model factory and
 * creation extras come under the renamed types its subclass reads; getFragmentsHost gives the
 * activity as the host of its fragments (the biometric prompt's).
 */
public class BaseActivity extends AppCompatActivity implements CompatActivity {

    @Override
    public e1_2 getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return new e1_2() {
            @Override
            public ViewModel a(Class modelClass) {
                return (ViewModel) factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }

    @Override
    public MutableViewModelExtras getDefaultViewModelCreationExtras() {
        return new MutableViewModelExtras(super.getDefaultViewModelCreationExtras());
    }

    public final FragmentsHost getFragmentsHost() {
        return new FragmentsHost(this);
    }
}
