/*
 * Base class for App that owns the singleton component and injects App before its start-up
 * continues.
 */
package ru.zalvevel.corpapp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvevel.slp.SlpApp;

public abstract class Hilt_App extends SlpApp implements GeneratedComponentManagerHolder {
  /**
   * Supplier that the manager calls to build the component, with this Application passed in as the
   * context module.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
          .build();
    }
  });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean injected = false;

  /**
   * The flag is set before injectApp runs, so a re-entrant inject() call returns at once instead
   * of injecting twice.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp((App) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so SlpApp's onCreate already sees the injected
    // fields.
    inject();
    super.onCreate();
  }
}
