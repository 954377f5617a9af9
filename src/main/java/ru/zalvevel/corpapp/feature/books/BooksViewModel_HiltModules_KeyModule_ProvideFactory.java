/*
 * Supplies the KeyModule constant as a Factory<Boolean>. get boxes the result of the static
 * provide, which delegates to BooksViewModel_HiltModules.KeyModule.provide and so returns true.
 */
package ru.zalvevel.corpapp.feature.books;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BooksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return BooksViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BooksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BooksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
