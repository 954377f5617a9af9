/*
 * Implements ThemesViewModel.AssistedFactory by passing the caller's activity straight to
 * ThemesViewModel_Factory.createViewModel.
 */
package ru.zalvevel.corpapp.feature.themes;

import dagger.internal.DaggerGenerated;

import ru.zalvevel.corpapp.core.ui.base.AppBaseActivity;

@DaggerGenerated
public final class ThemesViewModel_AssistedFactory_Impl implements
        ThemesViewModel.AssistedFactory {

    private ThemesViewModel_Factory delegateFactory;

    /**
     * Package-private, so only code in this package can supply the delegate that create forwards
     * to.
     */
    ThemesViewModel_AssistedFactory_Impl(ThemesViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public ThemesViewModel create(AppBaseActivity activity) {
        return this.delegateFactory.createViewModel(activity);
    }
}
