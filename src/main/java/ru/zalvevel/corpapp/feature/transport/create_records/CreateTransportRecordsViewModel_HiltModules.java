/*
 * Holds the Hilt modules for CreateTransportRecordsViewModel: an empty binds module and a key
 * module, both installed in ViewModelComponent, where provide always returns true.
 */
package ru.zalvevel.corpapp.feature.transport.create_records;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CreateTransportRecordsViewModel.class
)
public final class CreateTransportRecordsViewModel_HiltModules {
  @InstallIn({ViewModelComponent.class})
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn(ViewModelComponent.class)
  @Module
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
