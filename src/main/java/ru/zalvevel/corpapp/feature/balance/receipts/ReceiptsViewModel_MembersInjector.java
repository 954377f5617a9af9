/*
 * Empty MembersInjector for ReceiptsViewModel. Its base-class fields are filled in
 * ReceiptsViewModel_Factory.createViewModel instead.
 */
package ru.zalvevel.corpapp.feature.balance.receipts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReceiptsViewModel_MembersInjector implements MembersInjector<ReceiptsViewModel> {
}
