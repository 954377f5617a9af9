/*
 * Implements UpdateEmployersWorker_AssistedFactory by passing each create call's Context and
 * WorkerParameters to UpdateEmployersWorker_Factory.createWorker, which adds an injected
 * EmployersUpdater.
 */
package ru.zalvevel.corpapp.feature.employers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateEmployersWorker_AssistedFactory_Impl implements UpdateEmployersWorker_AssistedFactory {
  private final UpdateEmployersWorker_Factory delegateFactory;

  // The constructor is package-private, so only code in this package can build one around a
  // delegate factory.
  UpdateEmployersWorker_AssistedFactory_Impl(UpdateEmployersWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateEmployersWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.createWorker(context, parameters);
  }
}
