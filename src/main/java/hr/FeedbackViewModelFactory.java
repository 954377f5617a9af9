/*
 * newInstance builds a FeedbackViewModel from the sender and the two schedulers, passing them
 * through unchanged.
 */
package hr;

import ru.zalvevel.corpapp.feature.feedback.FeedbackSender;

public abstract class FeedbackViewModelFactory implements wh.d_2 {
    public static FeedbackViewModel newInstance(FeedbackSender repository, xh.m_2 ioScheduler, yh.e_2 uiScheduler) {
        return new FeedbackViewModel(repository, ioScheduler, uiScheduler);
    }
}
