/*
 * Exposes the activity component's inject method for CreateGreetingCardActivity;
 * Hilt_CreateGreetingCardActivity.inject() casts the component to this interface and calls it.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateGreetingCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateGreetingCardActivity_GeneratedInjector {
  void inject(CreateGreetingCardActivity createGreetingCardActivity);
}
