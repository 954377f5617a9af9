/*
 * A continuation object that, when resumed, records the result, marks its state and re-enters
 * CoroutineUtils.deleteOrphanedQuizResults with the same Repositories and itself.
 */
package app.quiz2;

import app.continuation.CoroutineUtils;

import coroutine.BaseContinuation;

import java.util.List;

public final class SyncContinuation extends BaseContinuation {
    public final Repositories repository;
    public Repositories owner;
    public List quizzes;
    public List records;
    public List menus;
    public Object result;
    public int state;

    public SyncContinuation(Repositories repositories, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.repository = repositories;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits of state and only sets the sign bit, so repeated resumes
        // leave the bit set.
        this.state |= Integer.MIN_VALUE;
        return CoroutineUtils.deleteOrphanedQuizResults(this.repository, null, null, null, this);
    }
}
