/*
 * Declares the entry point, installed in the fragment component, through which that component
 * fills the injectable members of a CreateFoodRecordsFragment when inject is called.
 */
package ru.zalvevel.corpapp.feature.food.create_records;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateFoodRecordsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateFoodRecordsFragment_GeneratedInjector {
  void inject(CreateFoodRecordsFragment createFoodRecordsFragment);
}
