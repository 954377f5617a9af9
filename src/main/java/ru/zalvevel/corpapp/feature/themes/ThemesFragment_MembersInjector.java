package ru.zalvevel.corpapp.feature.themes;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ThemesFragment_MembersInjector implements MembersInjector<ThemesFragment> {

    /**
     * This is the only field injected into ThemesFragment. A null argument is stored as is.
     */
    public static void injectAssistedFactory(
        final ThemesFragment themesFragment,
        final ThemesViewModel.AssistedFactory assistedFactory
    ) {
        themesFragment.assistedFactory = assistedFactory;
    }
}
