/*
 * Holds two Hilt modules keyed to Create2NdflViewModel: an empty BindsModule installed in the
 * view-model component, and a KeyModule in the activity-retained component whose provide always
 * returns true.
 */
package ru.zalvevel.corpapp.feature.applications.create_2ndfl;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = Create2NdflViewModel.class
)
public final class Create2NdflViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
