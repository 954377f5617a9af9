/*
 * Holds the same fully qualified BooksViewModel name as the BindsModule counterpart, in a public
 * static field that is not final.
 */
package ru.zalvevel.corpapp.feature.books;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BooksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.books.BooksViewModel";
}
