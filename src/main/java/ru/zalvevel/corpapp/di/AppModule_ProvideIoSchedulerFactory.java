/*
 * Supplies an RxJava Scheduler from AppModule.provideIoScheduler to the dependency graph; get
 * delegates to the static method, which calls the module on every request, keeps no copy itself,
 * and throws NullPointerException if the module returns null.
 */
package ru.zalvevel.corpapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideIoScheduler();
  }

  public static Scheduler provideIoScheduler() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIoScheduler());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideIoSchedulerFactory INSTANCE = new AppModule_ProvideIoSchedulerFactory();
  }
}
