/*
 * Entry point that Hilt_MovementFragment.inject casts to and calls to inject a MovementFragment's
 * members.
 */
package ru.zalvevel.corpapp.feature.equipment.movement;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public interface MovementFragment_GeneratedInjector
{
  void injectMovementFragment(MovementFragment movementFragment);
}
