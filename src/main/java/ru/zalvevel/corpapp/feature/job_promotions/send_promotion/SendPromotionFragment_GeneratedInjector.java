/*
 * Hilt entry point installed in FragmentComponent; Hilt_SendPromotionFragment.inject casts the
 * fragment's component to this interface and calls injectFragment with the fragment.
 */
package ru.zalvevel.corpapp.feature.job_promotions.send_promotion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SendPromotionFragment.class
)
public interface SendPromotionFragment_GeneratedInjector {
  void injectFragment(SendPromotionFragment fragment);
}
