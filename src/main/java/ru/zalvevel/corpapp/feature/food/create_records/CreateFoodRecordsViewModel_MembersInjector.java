/*
 * Declares a members injector type for CreateFoodRecordsViewModel whose body defines no fields and
 * no methods.
 */
package ru.zalvevel.corpapp.feature.food.create_records;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CreateFoodRecordsViewModel_MembersInjector implements MembersInjector<CreateFoodRecordsViewModel> {
}
