/*
 * Entry point with a single inject method; Hilt_EditBirthdaysFragment casts its component to this
 * interface to fill the fragment.
 */
package ru.zalvevel.corpapp.feature.birthdays.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface EditBirthdaysFragment_GeneratedInjector {
  void inject(EditBirthdaysFragment editBirthdaysFragment);
}
