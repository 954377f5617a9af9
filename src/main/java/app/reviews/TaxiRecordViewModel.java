/*
 * Holds the taxi record screen's state: the record UUID, the taxi API, two repositories, and
 * LiveData for the record, its reviews and messages. RecordClickHandler reads recordLiveData to
 * find the current record. The constructor starts loading at once: it hands ReviewLoadContinuation
 * and TaxiReviewSyncContinuation, each given this model, to BlockingRunner.launch on the model's
 * viewModelScope.
 */
package app.reviews;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base.ui.BaseErrorHandler;
import coroutines.BlockingRunner;
import app.dispatch.ReviewRepository;
import app.lambda.TaxiRepository;
import support2.NullChecks;

import ru.zalvevel.corpapp.core.network.api.taxi.TaxiApi;

public final class TaxiRecordViewModel extends BaseErrorHandler {
    public final String recordUuid;
    public final TaxiApi taxiApi;
    public final TaxiRepository taxiDao;
    public final ReviewRepository reviewsDao;
    public final MutableLiveData recordLiveData;
    public final MutableLiveData reviewsLiveData;
    public final MutableLiveData messageLiveData;

    /**
     * Three of the four dependencies are null-checked. recordUuid is stored without a check.
     */
    public TaxiRecordViewModel(String str, TaxiApi taxiApi, TaxiRepository taxiRepository, ReviewRepository reviewRepository) {
        NullChecks.checkNotNullParameter(taxiApi, "taxiApi");
        NullChecks.checkNotNullParameter(taxiRepository, "taxiDao");
        NullChecks.checkNotNullParameter(reviewRepository, "reviewsDao");
        this.recordUuid = str;
        this.taxiApi = taxiApi;
        this.taxiDao = taxiRepository;
        this.reviewsDao = reviewRepository;
        // All three LiveData fields are created before the launches below, because each
        // continuation receives this model and may publish into them.
        this.recordLiveData = new MutableLiveData();
        this.reviewsLiveData = new MutableLiveData();
        this.messageLiveData = new MutableLiveData();
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new ReviewLoadContinuation(this, null), 3);
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new TaxiReviewSyncContinuation(this, null, 1), 3);
    }
}
