/*
 * Hilt entry point installed in ActivityComponent, so that component offers injectActivity, which
 * fills the injected members of a CreateTaxiRecordActivity.
 */
package ru.zalvevel.corpapp.feature.taxi.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateTaxiRecordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateTaxiRecordActivity_GeneratedInjector {
  void injectActivity(CreateTaxiRecordActivity createTaxiRecordActivity);
}
