/*
 * Injects nothing into ListViewModel; ListViewModel_Factory.get sets its base-class members
 * through AppBaseViewModel_MembersInjector instead.
 */
package ru.zalvevel.corpapp.feature.job_promotions.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ListViewModel_MembersInjector implements MembersInjector<ListViewModel> {
  @Override
  public void injectMembers(ListViewModel instance) {
  }
}
