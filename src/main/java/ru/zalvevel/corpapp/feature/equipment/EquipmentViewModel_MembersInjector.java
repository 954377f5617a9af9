/*
 * Members injector with an empty body. EquipmentViewModel gets its inherited fields from
 * EquipmentViewModel_Factory.get, not from this class.
 */
package ru.zalvevel.corpapp.feature.equipment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EquipmentViewModel_MembersInjector implements MembersInjector<EquipmentViewModel> {
  @Override
  public void injectMembers(EquipmentViewModel instance) {
  }
}
