/*
 * Forwards an activity result to one of three function fields on TaxiRecordFragment, chosen by
 * variant. Variant 0 passes a Boolean to statusAnimator, variant 1 passes a Boolean to
 * tripAnimator, and any other variant passes a Uri to cancelAnimator. The fields are read when the
 * result arrives. RecordClickHandler's default branch fills them from buildReviewSheet, so a
 * result that arrives before then is dropped.
 */
package app.reviews;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import support2.NullChecks;
import kotlin.jvm.functions.Function1;

import ru.zalvevel.corpapp.feature.taxi.record.TaxiRecordFragment;

public final class FragmentValueObserver implements ActivityResultCallback {

    public final int variant;

    public final TaxiRecordFragment fragment;


    public FragmentValueObserver(TaxiRecordFragment taxiRecordFragment, int i) {
        this.variant = i;
        this.fragment = taxiRecordFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.variant) {
            case 0:
                Boolean bool = (Boolean) obj;
                // A null Boolean fails this parameter check and throws before the function field
                // is even looked up.
                NullChecks.checkNotNullParameter(bool, "it");
                TaxiRecordFragment taxiRecordFragment = this.fragment;
                Function1 function1 = taxiRecordFragment.statusAnimator;
                if (function1 != null) {
                    function1.invoke(bool);
                    break;
                }
                break;
            case 1:
                Boolean bool2 = (Boolean) obj;
                NullChecks.checkNotNullParameter(bool2, "it");
                TaxiRecordFragment taxiRecordFragment2 = this.fragment;
                Function1 function12 = taxiRecordFragment2.tripAnimator;
                if (function12 != null) {
                    function12.invoke(bool2);
                    break;
                }
                break;
            default:
                // The Uri path has no null check, so a null result is passed straight to
                // cancelAnimator.
                Uri uri = (Uri) obj;
                TaxiRecordFragment taxiRecordFragment3 = this.fragment;
                Function1 function13 = taxiRecordFragment3.cancelAnimator;
                if (function13 != null) {
                    function13.invoke(uri);
                    break;
                }
                break;
        }
    }
}
