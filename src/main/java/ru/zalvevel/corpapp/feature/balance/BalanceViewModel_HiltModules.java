/*
 * Registers BalanceViewModel with Hilt's view-model lookup. KeyModule adds the class's full name
 * to a singleton-level key set, and BindsModule is an empty view-model-component module tied to
 * the same class.
 */
package ru.zalvevel.corpapp.feature.balance;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = BalanceViewModel.class
)
public final class BalanceViewModel_HiltModules  {
  /**
   * Declares no bindings, so it contributes nothing to the view-model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule  {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule  {
    /**
     * Only the string key matters here: it places the fully qualified class name in the key set.
     * The boolean is a marker value, and this method returns true on every call.
     */
    @Provides
    @IntoMap
    @StringKey("ru.zalvevel.corpapp.feature.balance.BalanceViewModel")
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
