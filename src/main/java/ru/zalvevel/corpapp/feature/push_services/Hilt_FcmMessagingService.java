/*
 * Base class for FcmMessagingService that links the Firebase messaging service to a Hilt
 * ServiceComponentManager. It injects the service's fields once, in onCreate, before the Firebase
 * base class runs its own onCreate. The component manager is created lazily and shared by
 * generatedComponent and inject.
 */
package ru.zalvevel.corpapp.feature.push_services;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FcmMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /**
   * Double-checked locking: the volatile read outside the lock and the recheck inside it ensure
   * that concurrent first callers create exactly one manager.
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

  protected void inject() {
    // The flag makes repeated inject calls do nothing after the first.
    if (!injected) {
      injected = true;
      ((FcmMessagingService_GeneratedInjector) this.generatedComponent()).inject((FcmMessagingService) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Runs before super.onCreate, so the injected fields are already set when
    // FirebaseMessagingService.onCreate executes.
    inject();
    super.onCreate();
  }
}
