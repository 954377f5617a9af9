/*
 * Injects nothing into a SelectItemsViewModel; injectMembers is empty, and its dependencies are
 * set by SelectItemsViewModel_Factory instead.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement.select_items;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SelectItemsViewModel_MembersInjector implements MembersInjector<SelectItemsViewModel> {
  @Override
  public void injectMembers(SelectItemsViewModel instance) {
  }
}
