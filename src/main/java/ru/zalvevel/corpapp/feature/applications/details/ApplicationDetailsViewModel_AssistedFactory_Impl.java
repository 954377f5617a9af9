/*
 * Implements the view model's assisted factory by passing the caller's application code to the
 * factory that supplies every other dependency.
 */
package ru.zalvevel.corpapp.feature.applications.details;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ApplicationDetailsViewModel_AssistedFactory_Impl implements ApplicationDetailsViewModel.AssistedFactory {
  private final ApplicationDetailsViewModel_Factory delegateFactory;

  ApplicationDetailsViewModel_AssistedFactory_Impl(ApplicationDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ApplicationDetailsViewModel create(String applicationCode) {
    // Each create call yields a new view model, since delegateFactory.get always constructs one.
    return delegateFactory.get(applicationCode);
  }

}
