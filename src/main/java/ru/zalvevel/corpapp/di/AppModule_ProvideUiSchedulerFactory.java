/*
 * Supplies a Scheduler for UI work; the names differ across the link, since provideUiScheduler
 * calls AppModule.provideMainScheduler, so renaming either side must keep them joined. Each get
 * reaches the module again and rejects a null result.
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
public final class AppModule_ProvideUiSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideUiScheduler();
  }

  public static Scheduler provideUiScheduler() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMainScheduler());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideUiSchedulerFactory INSTANCE = new AppModule_ProvideUiSchedulerFactory();
  }
}
