/*
 * Base class for HuaweiMessagingService that links the HMS push service to a Hilt
 * ServiceComponentManager. The manager is built lazily on first use, and its component performs a
 * single field injection at the start of onCreate, ahead of HmsMessageService's own onCreate.
 */
package ru.zalvevel.corpapp.feature.push_services;

import com.huawei.hms.push.HmsMessageService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HuaweiMessagingService extends HmsMessageService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The volatile field plus the second null check inside the lock mean that only one manager is
   * ever created, even if threads race on the first call.
   */
  public final ServiceComponentManager getComponentManager() {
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

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  protected void inject() {
    // Guards against a second injection if inject is called again on the same service.
    if (!injected) {
      injected = true;
      ((HuaweiMessagingService_GeneratedInjector) this.generatedComponent()).inject((HuaweiMessagingService) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injecting first guarantees the fields exist before HmsMessageService.onCreate runs.
    inject();
    super.onCreate();
  }
}
