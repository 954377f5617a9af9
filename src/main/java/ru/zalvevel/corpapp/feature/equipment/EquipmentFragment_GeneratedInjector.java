/*
 * Entry point installed in the fragment component. Hilt_EquipmentFragment calls inject once on
 * attach to fill EquipmentFragment's fields.
 */
package ru.zalvevel.corpapp.feature.equipment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EquipmentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EquipmentFragment_GeneratedInjector {
  void inject(EquipmentFragment equipmentFragment);
}
