package ru.zalvevel.corpapp.feature.transport.create_records.selectroute;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no injection methods. The base-class fields of this view model are set in the factory's
 * createViewModel instead.
 */
@QualifierMetadata
@DaggerGenerated
public final class TransportRecordSelectRouteViewModel_MembersInjector implements MembersInjector<TransportRecordSelectRouteViewModel> {
}
