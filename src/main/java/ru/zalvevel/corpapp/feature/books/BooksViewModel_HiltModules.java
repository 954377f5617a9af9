/*
 * Holds two module classes installed in the singleton component and tied to BooksViewModel: an
 * empty BindsModule and KeyModule.
 */
package ru.zalvevel.corpapp.feature.books;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = BooksViewModel.class
)
public final class BooksViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      // Constant true; BooksViewModel_HiltModules_KeyModule_ProvideFactory reads it through this
      // method.
      return true;
    }
  }
}
