package ru.zalvevel.corpapp.feature.healthy_food.create_records_for_period;

import k6.ShowListenerAlt;

/**
 * The rest of CreateHealthyFoodRecordsForPeriodFragment (lead's decision H): a lazy field nothing reads, built by the merged Function0
 * ShowListenerAlt kind 28, which exists in no class of this version and whose product the files do not show. Field and
 * initializer go back into CreateHealthyFoodRecordsForPeriodFragment (the initializer at the end of its constructor) once that kind is identified.
 */
final class CreateHealthyFoodRecordsForPeriodFragment {
    /**
     * Built on first access from ShowListenerAlt(28). Nothing in this class reads it during
     * construction.
     */
    public final LazyValue dateConstraints;
        dateConstraints = LocalDateConverters.lazy(new ShowListenerAlt(28));
}
