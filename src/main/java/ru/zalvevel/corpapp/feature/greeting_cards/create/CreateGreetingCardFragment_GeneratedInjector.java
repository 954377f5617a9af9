/*
 * Exposes the fragment component's inject method for CreateGreetingCardFragment;
 * Hilt_CreateGreetingCardFragment.inject() casts the component to this interface and calls it once
 * per instance.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateGreetingCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateGreetingCardFragment_GeneratedInjector {
  void inject(CreateGreetingCardFragment createGreetingCardFragment);
}
