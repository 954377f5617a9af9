/*
 * Entry point installed in Hilt's ActivityComponent. Hilt_GreetingCardDetailsActivity.inject()
 * casts the activity component to this interface and calls injectActivity on itself.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GreetingCardDetailsActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface GreetingCardDetailsActivity_GeneratedInjector {
    void injectActivity(GreetingCardDetailsActivity greetingCardDetailsActivity);
}
