/*
 * Declares the entry point through which the fragment component injects the fields of an
 * AppBaseFragment; Hilt_AppBaseFragment casts its component to this type.
 */
package ru.zalvevel.corpapp.core.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AppBaseFragment.class
)
public interface AppBaseFragment_GeneratedInjector {
  void inject(AppBaseFragment appBaseFragment);
}
