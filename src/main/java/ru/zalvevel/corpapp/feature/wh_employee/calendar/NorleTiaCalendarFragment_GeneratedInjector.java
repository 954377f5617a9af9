/*
 * Declares the inject entry point for NorleTiaCalendarFragment in FragmentComponent. The component
 * must implement it for the cast in Hilt_NorleTiaCalendarFragment.inject to succeed.
 */
package ru.zalvevel.corpapp.feature.wh_employee.calendar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = NorleTiaCalendarFragment.class)
@GeneratedEntryPoint
public interface NorleTiaCalendarFragment_GeneratedInjector {
  void inject(NorleTiaCalendarFragment fragment);
}
