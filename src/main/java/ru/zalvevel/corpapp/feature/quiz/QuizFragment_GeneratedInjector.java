/*
 * Entry point installed in the fragment component; Hilt_QuizFragment.inject casts the component to
 * it and calls injectQuizFragment at most once per fragment.
 */
package ru.zalvevel.corpapp.feature.quiz;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuizFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface QuizFragment_GeneratedInjector {
  void injectQuizFragment(QuizFragment quizFragment);
}
