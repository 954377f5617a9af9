/*
 * Entry point with one method; Hilt_SelectTargetFragment.inject casts to this interface and calls
 * it to fill a SelectTargetFragment.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement.select_target;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public interface SelectTargetFragment_GeneratedInjector
{
  void injectSelectTargetFragment(SelectTargetFragment selectTargetFragment);
}
