package ru.zalvevel.corpapp.feature.reviews;

import shared.ShowListenerAlt;

/**
 * The rest of ReviewsFragment (lead's decision H): a lazy field nothing reads, built by the merged Function0
 * ShowListenerAlt kind 21, which exists in no class of this version and whose product the files do not show. Field and
 * initializer go back into ReviewsFragment (the initializer at the end of its constructor) once that kind is identified.
 */
final class ReviewsFragment {
    public final LazyValue dateConstraints;
        dateConstraints = LocalDateConverters.lazy(new ShowListenerAlt(21));
}
