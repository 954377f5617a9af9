/*
 * Builds RoutesSource instances from two providers, one for an InMemoryStore and one for a
 * RoutesDownloader. get asks both providers afresh on each call and forwards their values to
 * newInstance. newInstance can build the object directly from ready values.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectroute;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.feature.transport.InMemoryStore;
import ru.zalvevel.corpapp.feature.transport.create_records.RoutesDownloader;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoutesSource_Factory implements Factory<RoutesSource> {
    /**
     * Raw provider whose value is cast in get. Its position, store before downloader, matches the
     * argument order of the RoutesSource constructor.
     */
    private Provider storeProvider;
    private Provider downloaderProvider;

    public RoutesSource_Factory(Provider storeProvider, Provider downloaderProvider) {
        this.storeProvider = storeProvider;
        this.downloaderProvider = downloaderProvider;
    }

    public static RoutesSource_Factory create(Provider storeProvider, Provider downloaderProvider) {
        return new RoutesSource_Factory(storeProvider, downloaderProvider);
    }

    public static RoutesSource newInstance(InMemoryStore inMemoryStore, RoutesDownloader routesDownloader) {
        return new RoutesSource(inMemoryStore, routesDownloader);
    }

    @Override
    public RoutesSource get() {
        // Nothing is cached here, so whether two sources share a store depends on how that binding
        // is scoped.
        return newInstance((InMemoryStore)this.storeProvider.get(), (RoutesDownloader)this.downloaderProvider.get());
    }
}
