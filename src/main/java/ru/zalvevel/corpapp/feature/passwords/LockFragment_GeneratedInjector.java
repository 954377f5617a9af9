/*
 * Entry point installed in the fragment component; Hilt_LockFragment casts that component to this
 * interface and calls inject to fill LockFragment.
 */
package ru.zalvevel.corpapp.feature.passwords;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = LockFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LockFragment_GeneratedInjector {
   void inject(LockFragment fragment);
}
