/*
 * Entry point in the fragment component: Hilt_DetailsFragment.inject casts its component to this
 * interface and calls injectFragment to fill DetailsFragment's fields.
 */
package ru.zalvevel.corpapp.feature.job_promotions.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetailsFragment_GeneratedInjector {
  void injectFragment(DetailsFragment detailsFragment);
}
