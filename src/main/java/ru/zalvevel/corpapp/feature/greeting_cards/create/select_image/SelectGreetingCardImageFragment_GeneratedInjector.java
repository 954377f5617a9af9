/*
 * Declares the FragmentComponent entry point through which the base fragment's inject fills
 * SelectGreetingCardImageFragment, once per instance.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_image;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = SelectGreetingCardImageFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SelectGreetingCardImageFragment_GeneratedInjector {
   void inject(SelectGreetingCardImageFragment fragment);
}
