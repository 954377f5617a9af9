/*
 * Builds RecentStopSource instances from two providers, one for a RecentStopDao and one for an
 * InMemoryStore. get pulls a value from each provider on every call and passes them to
 * newInstance. newInstance can also be called directly when both dependencies are already at hand.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectroute;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.transport.RecentStopDao;
import ru.zalvevel.corpapp.feature.transport.InMemoryStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentStopSource_Factory implements Factory<RecentStopSource> {
    /**
     * Raw provider whose value get casts to RecentStopDao. A provider of another type fails with
     * ClassCastException only when get runs.
     */
    private Provider daoProvider;
    private Provider storeProvider;

    public RecentStopSource_Factory(Provider daoProvider, Provider storeProvider) {
        this.daoProvider = daoProvider;
        this.storeProvider = storeProvider;
    }

    public static RecentStopSource_Factory create(Provider daoProvider, Provider storeProvider) {
        return new RecentStopSource_Factory(daoProvider, storeProvider);
    }

    public static RecentStopSource newInstance(RecentStopDao recentStopDao, InMemoryStore inMemoryStore) {
        return new RecentStopSource(recentStopDao, inMemoryStore);
    }

    @Override
    public RecentStopSource get() {
        // Reads the providers in constructor order, DAO first and store second, and returns a new
        // object on every call.
        return newInstance((RecentStopDao)this.daoProvider.get(), (InMemoryStore)this.storeProvider.get());
    }
}
