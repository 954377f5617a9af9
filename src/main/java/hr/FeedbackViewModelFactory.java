package hr;

import u0.FeedbackRepository;

public abstract class FeedbackViewModelFactory implements wh.d_2 {
    /**
     * Returns a new view model on every call, with nothing cached.
     */
    public static FeedbackViewModel newInstance(FeedbackRepository repository, xh.m_2 ioScheduler, yh.e_2 uiScheduler) {
        return new FeedbackViewModel(repository, ioScheduler, uiScheduler);
    }
}
