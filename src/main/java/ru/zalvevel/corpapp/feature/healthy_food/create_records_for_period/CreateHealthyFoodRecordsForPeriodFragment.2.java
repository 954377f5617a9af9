package ru.zalvevel.corpapp.feature.healthy_food.create_records_for_period;

import k6.ShowListenerAlt;

/**
 * The rest of CreateHealthyFoodRecordsForPeriodFragment: the first commit's form of its dateConstraints lazy field, built by the
 * merged Function0 ShowListenerAlt, a kind that exists in no class of this version. The field is back in CreateHealthyFoodRecordsForPeriodFragment (as
 * the date picker's click listener reads it) with its initializer written over Material's CalendarConstraints; this
 * piece keeps the first commit's line.
 */
final class CreateHealthyFoodRecordsForPeriodFragment {
    /**
     * Built on first access from ShowListenerAlt(28). Nothing in this class reads it during
     * construction.
     */
    public final LazyValue dateConstraints = LocalDateConverters.lazy(new ShowListenerAlt(28));
}
