/*
 * Implements MilaRexViewModel.AssistedFactory by passing the caller's String unchanged to
 * MilaRexViewModel_Factory.create, which adds all other dependencies.
 */
package ru.zalvevel.corpapp.feature.restaurant.record;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MilaRexViewModel_AssistedFactory_Impl implements MilaRexViewModel.AssistedFactory {

    private MilaRexViewModel_Factory delegateFactory;

    public MilaRexViewModel_AssistedFactory_Impl(MilaRexViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override // ru.zalvevel.corpapp.feature.restaurant.record.MilaRexViewModel.AssistedFactory
    public MilaRexViewModel create(String str) {
        // A new view model per call; nothing is cached here.
        return this.delegateFactory.create(str);
    }
}
