/*
 * Holds two Hilt modules for SelectGreetingCardEmployeeViewModel. BindsModule is installed in
 * ViewModelComponent and declares no methods. KeyModule is installed in ActivityRetainedComponent
 * and supplies a constant through provide.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_employee;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
   topLevelClass = SelectGreetingCardEmployeeViewModel.class
)
public final class SelectGreetingCardEmployeeViewModel_HiltModules {
   @InstallIn({ViewModelComponent.class})
   @dagger.Module
   public abstract static class BindsModule {
   }

   @InstallIn({ActivityRetainedComponent.class})
   @dagger.Module
   public static final class KeyModule {
      // Takes no input and returns true on every call.
      public static boolean provide() {
         return true;
      }
   }
}
