/*
 * Declares the entry point through which the fragment-level component injects a FeedbackFragment;
 * Hilt_FeedbackFragment.inject casts its component to this interface and calls inject.
 */
package ru.zalvevel.corpapp.feature.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedbackFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedbackFragment_GeneratedInjector {
  void inject(FeedbackFragment feedbackFragment);
}
