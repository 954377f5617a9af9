/*
 * Declares the Dagger modules for PassCardViewModel. BindsModule, installed in ViewModelComponent,
 * puts the view model into the HiltViewModelMap under its class key. KeyModule, installed in
 * ActivityRetainedComponent, adds the same class key to the HiltViewModelMap key set, so both
 * entries must use PassCardViewModel.class.
 */
package ru.zalvevel.corpapp.feature.pass_card;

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
    topLevelClass = PassCardViewModel.class
)
public final class PassCardViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    // Has no body; it exposes the PassCardViewModel binding as a ViewModel map entry.
    @Binds
    @IntoMap
    @LazyClassKey(PassCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PassCardViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PassCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // true is only the stored value; the entry's key carries the information.
      return true;
    }
  }
}
