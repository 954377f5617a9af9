/*
 * Declares the entry point, installed in FragmentComponent, that injects a CatalogFragment;
 * Hilt_CatalogFragment casts its component to this interface and calls inject.
 */
package ru.zalvevel.corpapp.feature.education.catalog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({
    FragmentComponent.class
})
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = CatalogFragment.class
)
public interface CatalogFragment_GeneratedInjector {
  void inject(CatalogFragment catalogFragment);
}
