/*
 * Declares how CreateHealthyFoodRecordsFragment is injected inside FragmentComponent. Any
 * fragment-scoped component holding this interface exposes injectFragment, which takes the
 * fragment whose fields it fills.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point to inject the fields and methods defined in ru.zalvevel.corpapp.feature.healthy_food.create_records.CreateHealthyFoodRecordsFragment. */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CreateHealthyFoodRecordsFragment.class)
@GeneratedEntryPoint
public interface CreateHealthyFoodRecordsFragment_GeneratedInjector {
  void injectFragment(
      CreateHealthyFoodRecordsFragment createHealthyFoodRecordsFragment);
}
