package ru.zalvevel.corpapp.feature.restaurant.create;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * This groups the key module and the binding module for CreateMilaRexViewModel.
 */
@OriginatingElement(
    topLevelClass = CreateMilaRexViewModel.class
)
public final class CreateMilaRexViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * This always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in the view model component, so its bindings are available to the view model
   * factory.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CreateMilaRexViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateMilaRexViewModel vm);
  }
}
