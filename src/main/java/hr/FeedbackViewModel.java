/*
 * Holds the feedback screen's state and runs the send request. sendEnabled and closeRequested are
 * LiveData the fragment reads and writes, and pendingMessage keeps the last text for retries.
 * sendFeedback builds a chain around repository.sendFeedback whose handlers pass TRUE and FALSE to
 * loadingState.j, hand errors to handleError and emit on closeRequested.
 */
package hr;

import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import ru.zalvevel.corpapp.feature.feedback.FeedbackSender;

import equipment.ConsumerAdapter;

import app.quiz2.DatabaseCallback;

import kotlin.jvm.internal.Intrinsics;


import ru.zalvevel.corpapp.core.network.api.common.CommonApi;
import ru.zalvevel.corpapp.core.network.api.common.CommonApiDefaults;
import ru.zalvevel.corpapp.core.network.api.common.FeedbackReq;


import app.base.ui.BaseErrorHandler;

public final class FeedbackViewModel extends BaseErrorHandler {
    public String pendingMessage;
    public final FeedbackSender repository;
    public final xh.m_2 ioScheduler;
    public final yh.e_2 uiScheduler;
    public final MutableLiveData sendEnabled;
    public final MutableLiveData closeRequested;

    public FeedbackViewModel(FeedbackSender repository, xh.m_2 ioScheduler, yh.e_2 uiScheduler) {
        this.repository = repository;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        sendEnabled = new MutableLiveData();
        closeRequested = new MutableLiveData();
    }

    @Override
    public final void showConnectionError(Throwable throwable) {
        // A connection error only passes Boolean.TRUE to dismissEvent.j and does not call the base
        // handler.
        dismissEvent.j(Boolean.TRUE);
    }

    @Override
    public final void onRetryClicked() {
        super.onRetryClicked();
        String message = pendingMessage;
        // pendingMessage is set only by the fragment's send callback, so a retry before any send
        // fails this null check.
        Intrinsics.checkNotNull(message);
        sendFeedback(message);
    }

    public final void sendFeedback(String message) {
        FeedbackSender repository = this.repository;
        // The device model and app version are appended to the message; the sender appends its
        // own copy of this line and logs the sent text
        String text = message + "\n" + app.continuation.j1_2.h(Build.BRAND, " ", Build.MODEL, " v1.76.284");
        // The request is built from the message as given. Each step below wraps the previous one,
        // ending with the observer subscribed through withError.j.
        gi.k_2 request = xh.a_2.of(repository.sendFeedback(message)).l(ioScheduler).i(uiScheduler);
        // ConsumerAdapter kinds 24, 25 and 26 each wrap one handler: FeedbackErrorHandler kind 0,
        // FeedbackErrorHandler kind 1, and a DatabaseCallback of kind 4.
        FeedbackErrorHandler onSubscribe = new FeedbackErrorHandler(this, 0);
        ConsumerAdapter subscribeConsumer = new ConsumerAdapter(24, onSubscribe);
        gi.m_2 subscribed = new gi.m_2(request, subscribeConsumer, di.c_2.c, di.c_2.b);
        FeedbackRunnable onFinally = new FeedbackRunnable(this, 0);
        xh.a_2 withFinally = new gi.a_2(1, subscribed, onFinally);
        FeedbackErrorHandler onError = new FeedbackErrorHandler(this, 1);
        xh.a_2 withError = withFinally.f(new ConsumerAdapter(25, onError));
        FeedbackRunnable onComplete = new FeedbackRunnable(this, 1);
        DatabaseCallback errorCallback = new DatabaseCallback(4);
        ConsumerAdapter errorConsumer = new ConsumerAdapter(26, errorCallback);
        fi.c_2 observer = new fi.c_2(0, errorConsumer, onComplete);
        withError.j(observer);
        // The observer joins disposables, and every call of sendFeedback, including each retry,
        // adds another one.
        disposables.add(observer);
    }
}
