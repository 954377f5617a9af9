/*
 * Holds two Dagger modules for NorleTiaListViewModel. KeyModule is installed in
 * ActivityRetainedComponent and provides the boolean true. BindsModule is installed in
 * ViewModelComponent and declares no bindings.
 */
package ru.zalvevel.corpapp.feature.wh_employee.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = NorleTiaListViewModel.class)
public final class NorleTiaListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
