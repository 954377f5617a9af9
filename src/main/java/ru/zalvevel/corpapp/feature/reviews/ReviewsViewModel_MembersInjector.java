/*
 * Empty MembersInjector for ReviewsViewModel; ReviewsViewModel_Factory.get sets its base fields
 * instead.
 */
package ru.zalvevel.corpapp.feature.reviews;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ReviewsViewModel_MembersInjector implements MembersInjector<ReviewsViewModel> {
  @Override
  public void injectMembers(ReviewsViewModel instance) {
    // No members of its own to inject.
  }
}
