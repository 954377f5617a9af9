/*
 * Entry point in the fragment component that Hilt_BooksFragment.inject looks up and calls to fill
 * BooksFragment's injected members.
 */
package ru.zalvevel.corpapp.feature.books;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BooksFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BooksFragment_GeneratedInjector {
  void injectFragment(BooksFragment fragment);
}
