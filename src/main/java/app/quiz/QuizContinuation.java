/*
 * Stores the resume value and step label of QuizRepository.syncQuizzes across suspensions. On
 * resume it sets the sign bit of label and calls syncQuizzes again with itself.
 */
package app.quiz;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuizContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final QuizRepository repository;

    public QuizContinuation(QuizRepository quizRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = quizRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncQuizzes(this);
    }
}
