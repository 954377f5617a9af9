package ru.zalvevel.corpapp.feature.restaurant.record.item;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MilaRexItemFragment_MembersInjector implements MembersInjector<MilaRexItemFragment> {
    /**
     * Writes the field directly, so assistedFactory cannot be private and must not be read before
     * injection has run.
     */
    public static void injectAssistedFactory(MilaRexItemFragment milaRexItemFragment, MilaRexItemViewModel.AssistedFactory assistedFactory) {
        milaRexItemFragment.assistedFactory = assistedFactory;
    }
}
