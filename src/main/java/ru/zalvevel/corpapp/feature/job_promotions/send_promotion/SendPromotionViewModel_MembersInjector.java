/*
 * Members injector for SendPromotionViewModel; injectMembers has an empty body, so calling it
 * leaves the view model unchanged.
 */
package ru.zalvevel.corpapp.feature.job_promotions.send_promotion;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SendPromotionViewModel_MembersInjector implements MembersInjector<SendPromotionViewModel> {
  @Override
  public void injectMembers(SendPromotionViewModel instance) {
  }
}
