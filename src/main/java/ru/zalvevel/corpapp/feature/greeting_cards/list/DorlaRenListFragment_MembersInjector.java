/*
 * Sets the fragment's two injected fields, the view model assisted factory and the date wrapper,
 * by direct field assignment from static helpers that write straight into fields reachable from
 * this package.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;

@QualifierMetadata
@DaggerGenerated
public final class DorlaRenListFragment_MembersInjector implements MembersInjector<DorlaRenListFragment> {
  @Override
  public void injectMembers(DorlaRenListFragment instance) {
    // Fields are set through the static inject methods below.
  }

  /**
   * Stores the factory the fragment uses to build its view model for a given date.
   */
  public static void injectAssistedFactory(DorlaRenListFragment instance,
      DorlaRenListViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }

  public static void injectCurrentDateWrapper(DorlaRenListFragment instance,
      CurrentDateWrapper currentDateWrapper) {
    instance.currentDateWrapper = currentDateWrapper;
  }
}
