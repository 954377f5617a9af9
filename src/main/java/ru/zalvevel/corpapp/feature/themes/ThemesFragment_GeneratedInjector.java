/*
 * Declares the single entry point, installed in the fragment component, that
 * Hilt_ThemesFragment.inject reaches by casting and then calls with itself cast to ThemesFragment.
 */
package ru.zalvevel.corpapp.feature.themes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThemesFragment.class
)
@GeneratedEntryPoint
@InstallIn({ FragmentComponent.class })
public interface ThemesFragment_GeneratedInjector {

    void injectThemesFragment(final ThemesFragment themesFragment);
}
