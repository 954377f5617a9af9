/*
 * Fills the assistedFactory field of ThemesFragment from a single provider.
 */
package ru.zalvevel.corpapp.feature.themes;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ThemesFragment_MembersInjector implements MembersInjector<ThemesFragment> {

    private final Provider<ThemesViewModel.AssistedFactory> assistedFactoryProvider;

    public ThemesFragment_MembersInjector(
        final Provider<ThemesViewModel.AssistedFactory> assistedFactoryProvider
    ) {
        this.assistedFactoryProvider = assistedFactoryProvider;
    }

    @Override
    public void injectMembers(final ThemesFragment instance) {
        // One get() per call, so injecting the same fragment again replaces the earlier factory
        // with a newly fetched one.
        injectAssistedFactory(instance, assistedFactoryProvider.get());
    }

    public static void injectAssistedFactory(
        final ThemesFragment themesFragment,
        final ThemesViewModel.AssistedFactory assistedFactory
    ) {
        // Direct field write from this class, so the field cannot be private, and null is stored
        // as given.
        themesFragment.assistedFactory = assistedFactory;
    }
}
