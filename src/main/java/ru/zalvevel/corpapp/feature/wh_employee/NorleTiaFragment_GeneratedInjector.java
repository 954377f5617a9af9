/*
 * Entry point installed in the fragment component. Hilt_NorleTiaFragment casts the result of e()
 * to it and calls inject once per fragment.
 */
package ru.zalvevel.corpapp.feature.wh_employee;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NorleTiaFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface NorleTiaFragment_GeneratedInjector {
   // Called from Hilt_NorleTiaFragment.inject at most once per instance.
   void inject(NorleTiaFragment fragment);
}
