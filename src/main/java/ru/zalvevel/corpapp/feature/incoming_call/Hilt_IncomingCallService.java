/*
 * Base of IncomingCallService that lazily creates a Hilt service component manager and injects the
 * service's fields in onCreate, before the superclass onCreate runs.
 */
package ru.zalvevel.corpapp.feature.incoming_call;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IncomingCallService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /**
   * The flag is set before the call, so an injection that throws is not retried.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((IncomingCallService_GeneratedInjector) generatedComponent()).inject((IncomingCallService) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injection runs before super.onCreate, so the fields are already set when a subclass override
   * that calls super.onCreate continues.
   */
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
