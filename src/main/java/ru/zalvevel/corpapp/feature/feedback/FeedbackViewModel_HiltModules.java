/*
 * Holds two nested modules for FeedbackViewModel: an empty BindsModule installed in the view-model
 * component, and a KeyModule in the activity-retained component whose provide method returns true.
 */
package ru.zalvevel.corpapp.feature.feedback;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = FeedbackViewModel.class)
public final class FeedbackViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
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
