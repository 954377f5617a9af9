/*
 * Holds one static helper that stores a MovementViewModel.AssistedFactory straight into the
 * fragment's viewModelFactory field, with no check on the value.
 */
package ru.zalvevel.corpapp.feature.equipment.movement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MovementFragment_MembersInjector
  implements MembersInjector<MovementFragment>
{
  public static void injectViewModelFactory(MovementFragment fragment, MovementViewModel.AssistedFactory viewModelFactory)
  {
    fragment.viewModelFactory = viewModelFactory;
  }
}
