/*
 * Implements NorleTiaViewModel.AssistedFactory by passing the caller's string to
 * NorleTiaViewModel_Factory.create, which supplies every other dependency.
 */
package ru.zalvevel.corpapp.feature.wh_employee;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class NorleTiaViewModel_AssistedFactory_Impl implements NorleTiaViewModel.AssistedFactory {
   private NorleTiaViewModel_Factory factory;

   NorleTiaViewModel_AssistedFactory_Impl(NorleTiaViewModel_Factory factory) {
      this.factory = factory;
   }

   @Override
   public NorleTiaViewModel create(String value) {
      return this.factory.create(value);
   }
}
