/*
 * Entry point installed in the fragment component; Hilt_PasswordsFragment casts that component to
 * this interface and calls inject to fill PasswordsFragment.
 */
package ru.zalvevel.corpapp.feature.passwords;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = PasswordsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PasswordsFragment_GeneratedInjector {
   void inject(PasswordsFragment fragment);
}
