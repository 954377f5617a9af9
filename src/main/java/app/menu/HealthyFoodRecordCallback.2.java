package app.menu;

/**
 * The rest of HealthyFoodRecordCallback: kind 1, the review observer that
 * sets the rating and its label, which no file builds (HealthyFoodRecordFragment.kt builds kinds 0 and
 * 3 and shows the estimate itself); it reads the fragment's binding as torsatix.FakeUserChanger, while
 * the fragment's binding is a private HealthyFoodFragmentRecordBinding. It goes back into invoke's
 * switch before case 2 once a caller builds it.
 */
final class HealthyFoodRecordCallback {
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                List it2 = (List) obj;
                Logger logger2 = LogProvider.logger;
                String reviewMessage = LayoutUtilsKt.formatTagged(logger2, "HealthyFoodRecordFr", "review=", it2);
                value = 0;
                logger2.debug(reviewMessage);
                HealthyFoodRecordFragment reviewFragment = this.fragment;
                // The estimate state is refreshed before the rating and its label are set.
                reviewFragment.updateEstimateState();
                // A null list, an empty list or a missing first review all give 0. That shows zero
                // stars and the "not estimated" text.
                if (it2 != null) {
                    ReviewRecord reviewRecord = (ReviewRecord) CollectionsUtils.firstOrNull(it2);
                    if (reviewRecord != null) {
                        value = reviewRecord.estimate;
                    }
                }
                FakeUserChanger fakeUserChanger = reviewFragment.binding;
                NullChecks.checkNotNull(fakeUserChanger);
                ((RatingBar) fakeUserChanger.userStorage).setRating(value);
                FakeUserChanger fakeUserChanger2 = reviewFragment.binding;
                NullChecks.checkNotNull(fakeUserChanger2);
                TextView textView = (TextView) fakeUserChanger2.settingsCache;
                // Only estimates 0 to 5 have a label. Any other value throws
                // IllegalStateException, so the rating scale must stay within that range.
                switch (value) {
                    case 0:
                        string = reviewFragment.getString(R.string.reviews_record_not_estimated);
                        break;
                    case 1:
                        string = reviewFragment.getString(R.string.reviews_estimate_1);
                        break;
                    case 2:
                        string = reviewFragment.getString(R.string.reviews_estimate_2);
                        break;
                    case 3:
                        string = reviewFragment.getString(R.string.reviews_estimate_3);
                        break;
                    case 4:
                        string = reviewFragment.getString(R.string.reviews_estimate_4);
                        break;
                    case 5:
                        string = reviewFragment.getString(R.string.reviews_estimate_5);
                        break;
                    default:
                        throw new IllegalStateException();
                }
                textView.setText(string);
                break;
        }
    }
}
