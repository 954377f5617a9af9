/*
 * Hands each send-button click to a newly built ReviewSendCoroutine launched in the fragment's
 * lifecycle scope. The comment, files, estimate and sheet arguments are Ref cells rather than
 * copied values, so the coroutine sees whatever they hold when it reads them. Each click launches
 * its own send.
 */
package app.orders;

import android.view.View;
import androidx.lifecycle.LifecycleOwnerKt;
import app.base.ui.BaseErrorHandler;
import app.base.ui.BaseFragment;
import app.dispatch.ReviewRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget;
import ru.zalvevel.corpapp.feature.reviews.ReviewUploader;

/** The review sheet's send button (AppUtilsKt.buildReviewSheet): sends the review in the fragment's scope (ReviewSendCoroutine). */
public final class ReviewSubmitClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final BaseErrorHandler viewModel;
    public final ReviewTarget target;
    /**
     * Passed on untyped; nothing in this class reads it.
     */
    public final Object record;
    public final Ref.ObjectRef comment;
    public final Ref.ObjectRef files;
    public final Ref.IntRef estimate;
    public final ReviewUploader reviewUploader;
    public final ReviewRepository reviewsDao;
    /**
     * Passed by reference so the send code can act on the sheet held in this cell.
     */
    public final Ref.ObjectRef sheet;

    public ReviewSubmitClickListener(BaseFragment fragment, BaseErrorHandler viewModel, ReviewTarget target, Object record, Ref.ObjectRef comment, Ref.ObjectRef files, Ref.IntRef estimate, ReviewUploader reviewUploader, ReviewRepository reviewsDao, Ref.ObjectRef sheet) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.target = target;
        this.record = record;
        this.comment = comment;
        this.files = files;
        this.estimate = estimate;
        this.reviewUploader = reviewUploader;
        this.reviewsDao = reviewsDao;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // A new coroutine object per click, so no state carries over from an earlier send.
        ReviewSendCoroutine sending = new ReviewSendCoroutine(viewModel, target, record, comment, files, estimate, reviewUploader, reviewsDao, fragment, sheet);
        // Tied to the fragment's lifecycle: leaving the screen cancels a send in progress.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> sending.send(continuation));
    }
}
