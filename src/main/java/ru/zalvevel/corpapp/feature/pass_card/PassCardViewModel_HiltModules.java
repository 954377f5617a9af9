package ru.zalvevel.corpapp.feature.pass_card;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the modules that register PassCardViewModel: BindsModule in ViewModelComponent and
 * KeyModule in ActivityRetainedComponent.
 */
@OriginatingElement(
    topLevelClass = PassCardViewModel.class
)
public final class PassCardViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // Always true. The value carries nothing beyond the entry being present.
    public static boolean provide() {
      return true;
    }
  }
}
