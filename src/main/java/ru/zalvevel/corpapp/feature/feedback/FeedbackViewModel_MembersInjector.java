/*
 * Member injector for FeedbackViewModel. Its injectMembers does nothing, so no fields are set
 * through it; FeedbackViewModel_Factory sets the base-class members itself.
 */
package ru.zalvevel.corpapp.feature.feedback;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class FeedbackViewModel_MembersInjector implements MembersInjector<FeedbackViewModel> {

  public FeedbackViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(FeedbackViewModel instance) {
  }
}
