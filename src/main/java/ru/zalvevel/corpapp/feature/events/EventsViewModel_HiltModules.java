/*
 * Groups two modules tied to EventsViewModel: BindsModule, installed in ViewModelComponent,
 * declares nothing, and KeyModule, installed in ActivityRetainedComponent, supplies the constant
 * true.
 */
package ru.zalvevel.corpapp.feature.events;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EventsViewModel.class
)
public final class EventsViewModel_HiltModules {
  private EventsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; EventsViewModel_HiltModules_KeyModule_ProvideFactory forwards to this
     * method.
     */
    public static boolean provide() {
      return true;
    }
  }
}
