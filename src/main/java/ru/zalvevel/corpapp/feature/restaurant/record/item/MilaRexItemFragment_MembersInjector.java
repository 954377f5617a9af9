/*
 * Fills MilaRexItemFragment's assistedFactory field from a provider; it is the only member this
 * injector sets.
 */
package ru.zalvevel.corpapp.feature.restaurant.record.item;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MilaRexItemFragment_MembersInjector implements MembersInjector<MilaRexItemFragment> {
    /**
     * Read on every injectMembers call, so each injection takes whatever factory the provider
     * returns at that moment.
     */
    private final Provider<MilaRexItemViewModel.AssistedFactory> assistedFactoryProvider;

    public MilaRexItemFragment_MembersInjector(Provider<MilaRexItemViewModel.AssistedFactory> assistedFactoryProvider) {
        this.assistedFactoryProvider = assistedFactoryProvider;
    }

    @Override
    public void injectMembers(MilaRexItemFragment instance) {
        injectAssistedFactory(instance, assistedFactoryProvider.get());
    }

    /**
     * Static so the field can be set without an injector instance; it writes the field directly,
     * so assistedFactory must stay visible within this package.
     */
    public static void injectAssistedFactory(MilaRexItemFragment milaRexItemFragment, MilaRexItemViewModel.AssistedFactory assistedFactory) {
        milaRexItemFragment.assistedFactory = assistedFactory;
    }
}
