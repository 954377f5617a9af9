package ru.zalvevel.corpapp.feature.equipment.movement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects nothing; base fields are set by the factory through AppBaseViewModel_MembersInjector instead.
 */
@QualifierMetadata
@DaggerGenerated
public final class MovementViewModel_MembersInjector
  implements MembersInjector<MovementViewModel>
{
  @Override
  public void injectMembers(MovementViewModel instance) {
  }
}
