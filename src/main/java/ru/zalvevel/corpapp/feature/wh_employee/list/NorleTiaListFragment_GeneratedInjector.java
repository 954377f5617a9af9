/*
 * Entry point installed in FragmentComponent. Hilt_NorleTiaListFragment casts its component to
 * this interface and calls inject once per fragment.
 */
package ru.zalvevel.corpapp.feature.wh_employee.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = NorleTiaListFragment.class)
@GeneratedEntryPoint
public interface NorleTiaListFragment_GeneratedInjector {
  void inject(NorleTiaListFragment fragment);
}
