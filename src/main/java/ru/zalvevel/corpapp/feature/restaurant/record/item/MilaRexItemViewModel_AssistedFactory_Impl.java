/*
 * Implements MilaRexItemViewModel.AssistedFactory by handing the caller's string to
 * MilaRexItemViewModel_Factory.create, which supplies every other dependency itself.
 */
package ru.zalvevel.corpapp.feature.restaurant.record.item;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MilaRexItemViewModel_AssistedFactory_Impl implements MilaRexItemViewModel.AssistedFactory {
    private MilaRexItemViewModel_Factory delegateFactory;

    public MilaRexItemViewModel_AssistedFactory_Impl(MilaRexItemViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public MilaRexItemViewModel create(String str) {
        return this.delegateFactory.create(str);
    }
}
