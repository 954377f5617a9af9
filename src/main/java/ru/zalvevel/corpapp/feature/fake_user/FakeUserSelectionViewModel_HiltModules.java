/*
 * Groups the Hilt modules tied to FakeUserSelectionViewModel, both installed in
 * ActivityRetainedComponent: an empty BindsModule and a KeyModule whose provide() always returns
 * true.
 */
package ru.zalvevel.corpapp.feature.fake_user;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FakeUserSelectionViewModel.class
)
public final class FakeUserSelectionViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
