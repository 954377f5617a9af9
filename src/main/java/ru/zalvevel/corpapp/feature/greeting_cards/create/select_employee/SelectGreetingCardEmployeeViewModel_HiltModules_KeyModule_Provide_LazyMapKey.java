/*
 * Keeps the same class-name string as the BindsModule key class, here serving as the map key for
 * KeyModule's provide binding.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_employee;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SelectGreetingCardEmployeeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   public static String viewModelClassName = "ru.zalvevel.corpapp.feature.greeting_cards.create.select_employee.SelectGreetingCardEmployeeViewModel";
}
