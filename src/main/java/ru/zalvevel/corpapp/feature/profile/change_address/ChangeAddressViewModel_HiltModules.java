/*
 * Registers ChangeAddressViewModel with Hilt's view-model lookup in two parts. BindsModule lives
 * in the view-model component and binds the instance into a map keyed by its class. KeyModule
 * lives in the activity-retained component and contributes the same class key to the key set that
 * marks the class as a Hilt view model.
 */
package ru.zalvevel.corpapp.feature.profile.change_address;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ChangeAddressViewModel.class
)
public final class ChangeAddressViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ChangeAddressViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChangeAddressViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ChangeAddressViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key carries the registration; the returned value is the constant true.
      return true;
    }
  }
}
