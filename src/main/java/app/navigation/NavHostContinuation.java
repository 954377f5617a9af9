/*
 * Carries the in-progress state of SurveyRepository.syncCompletedSurveys between suspensions; on
 * resume it records the result and calls that method again, passing itself.
 */
package app.navigation;

import app.suspend.BaseContinuation;
import app.survey.locale.SurveyRepository;

// Suspension state for SurveyRepository.syncCompletedSurveys.
public final class NavHostContinuation extends BaseContinuation {

    public int label;

    public final SurveyRepository repository;

    public Object result;

    public NavHostContinuation(SurveyRepository surveyRepository, BaseContinuation completion) {
        super(completion);
        this.repository = surveyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering, leaving the lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncCompletedSurveys(this);
    }
}
