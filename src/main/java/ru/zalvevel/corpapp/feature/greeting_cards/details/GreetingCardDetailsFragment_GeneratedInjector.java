/*
 * Entry point installed in Hilt's FragmentComponent. Hilt_GreetingCardDetailsFragment.inject()
 * casts the fragment component to this interface and calls injectFragment on itself.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GreetingCardDetailsFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface GreetingCardDetailsFragment_GeneratedInjector {
    void injectFragment(GreetingCardDetailsFragment greetingCardDetailsFragment);
}
