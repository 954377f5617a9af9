package ru.zalvevel.corpapp.feature.greeting_cards.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DorlaRenListViewModel_MembersInjector implements MembersInjector<DorlaRenListViewModel> {
  @Override
  public void injectMembers(DorlaRenListViewModel instance) {
    // The view model has no injected members of its own.
  }
}
