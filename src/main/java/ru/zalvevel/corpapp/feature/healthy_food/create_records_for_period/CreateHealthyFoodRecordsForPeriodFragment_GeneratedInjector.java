package ru.zalvevel.corpapp.feature.healthy_food.create_records_for_period;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to inject the {@link CreateHealthyFoodRecordsForPeriodFragment} member fields.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface CreateHealthyFoodRecordsForPeriodFragment_GeneratedInjector {
    /**
     * Called from Hilt_CreateHealthyFoodRecordsForPeriodFragment.inject to fill the fragment's
     * injected fields.
     */
    void injectFragment(CreateHealthyFoodRecordsForPeriodFragment fragment);
}
