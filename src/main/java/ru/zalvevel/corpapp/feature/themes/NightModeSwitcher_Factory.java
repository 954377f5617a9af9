/*
 * Creates NightModeSwitcher objects from an Analytics provider. get builds a new instance on every
 * call, with one provider fetch each time. newInstance lets callers who already hold an Analytics
 * skip the provider.
 */
package ru.zalvevel.corpapp.feature.themes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class NightModeSwitcher_Factory implements Factory<NightModeSwitcher> {

    private Provider analyticsProvider;

    public static NightModeSwitcher newInstance(final Analytics analytics) {
        return new NightModeSwitcher(analytics);
    }

    @Override
    public NightModeSwitcher get() {
        return newInstance((Analytics)this.analyticsProvider.get());
    }
}
