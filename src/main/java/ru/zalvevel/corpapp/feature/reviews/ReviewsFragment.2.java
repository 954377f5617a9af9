package ru.zalvevel.corpapp.feature.reviews;

import shared.ShowListenerAlt;

/**
 * The rest of ReviewsFragment: the first commit's form of its dateConstraints lazy field, built by the
 * merged Function0 ShowListenerAlt, a kind that exists in no class of this version. The field is back in ReviewsFragment (as
 * the date picker's click listener reads it) with its initializer written over Material's CalendarConstraints; this
 * piece keeps the first commit's line.
 */
final class ReviewsFragment {
    public final LazyValue dateConstraints;
        dateConstraints = LocalDateConverters.lazy(new ShowListenerAlt(21));
}
