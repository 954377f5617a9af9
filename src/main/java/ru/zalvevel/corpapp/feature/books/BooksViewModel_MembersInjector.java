/*
 * injectMembers does nothing, so BooksViewModel gets its base members only from
 * BooksViewModel_Factory.get.
 */
package ru.zalvevel.corpapp.feature.books;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BooksViewModel_MembersInjector implements MembersInjector<BooksViewModel> {
  @Override
  public void injectMembers(BooksViewModel instance) {
  }
}
