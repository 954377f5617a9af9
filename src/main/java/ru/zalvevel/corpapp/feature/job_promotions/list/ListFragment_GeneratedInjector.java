/*
 * Entry point in the fragment component: Hilt_ListFragment.inject casts its component to this
 * interface and calls injectFragment to fill ListFragment's fields.
 */
package ru.zalvevel.corpapp.feature.job_promotions.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ListFragment_GeneratedInjector {
  void injectFragment(ListFragment listFragment);
}
