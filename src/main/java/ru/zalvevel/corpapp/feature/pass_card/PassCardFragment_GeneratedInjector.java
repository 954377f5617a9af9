/*
 * Entry point installed in FragmentComponent. The pass card fragment base casts the object from
 * its component holder to this interface and calls injectPassCardFragment with itself.
 */
package ru.zalvevel.corpapp.feature.pass_card;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PassCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PassCardFragment_GeneratedInjector {
  void injectPassCardFragment(PassCardFragment passCardFragment);
}
