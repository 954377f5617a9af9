/*
 * Member injector for NorleTiaListViewModel that injects nothing: injectMembers returns without
 * touching the instance.
 */
package ru.zalvevel.corpapp.feature.wh_employee.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NorleTiaListViewModel_MembersInjector implements MembersInjector<NorleTiaListViewModel> {

  @Override
  public void injectMembers(NorleTiaListViewModel instance) {
  }
}
