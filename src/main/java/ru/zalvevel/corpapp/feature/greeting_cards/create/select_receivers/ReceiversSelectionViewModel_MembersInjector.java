/*
 * Injects nothing into ReceiversSelectionViewModel; its base-class members are assigned in
 * ReceiversSelectionViewModel_Factory.get instead.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReceiversSelectionViewModel_MembersInjector implements MembersInjector<ReceiversSelectionViewModel> {
  @Override
  public void injectMembers(ReceiversSelectionViewModel instance) {
  }
}
