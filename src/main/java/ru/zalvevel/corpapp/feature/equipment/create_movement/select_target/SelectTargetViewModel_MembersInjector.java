/*
 * Declares no members; the view model's base-class values are set in
 * SelectTargetViewModel_Factory.createViewModel instead.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement.select_target;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectTargetViewModel_MembersInjector
  implements MembersInjector<SelectTargetViewModel>
{}
