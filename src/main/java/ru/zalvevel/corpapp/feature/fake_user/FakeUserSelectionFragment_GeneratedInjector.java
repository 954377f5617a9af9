/*
 * Declares the entry point through which the fragment component injects FakeUserSelectionFragment;
 * Hilt_FakeUserSelectionFragment.inject() casts the component to this interface and calls its
 * single method.
 */
package ru.zalvevel.corpapp.feature.fake_user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FakeUserSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FakeUserSelectionFragment_GeneratedInjector {
  void injectFakeUserSelectionFragment(FakeUserSelectionFragment fakeUserSelectionFragment);
}
