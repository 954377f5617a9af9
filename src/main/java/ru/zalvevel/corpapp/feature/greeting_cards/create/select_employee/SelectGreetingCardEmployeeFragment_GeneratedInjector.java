/*
 * Declares the entry point, installed in FragmentComponent, whose inject method the base fragment
 * calls once on attach to fill SelectGreetingCardEmployeeFragment.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_employee;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = SelectGreetingCardEmployeeFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SelectGreetingCardEmployeeFragment_GeneratedInjector {
   void inject(SelectGreetingCardEmployeeFragment fragment);
}
