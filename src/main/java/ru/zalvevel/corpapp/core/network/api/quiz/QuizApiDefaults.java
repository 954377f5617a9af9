/*
 * Bridges the quiz API calls to default URLs: a set mask bit swaps in BASE_URL plus a path, and a
 * non-null handler raises UnsupportedOperationException. The coroutine Continuation is forwarded
 * untouched, so each method returns whatever the interface call returns.
 */
package ru.zalvevel.corpapp.core.network.api.quiz;

import kotlin.coroutines.Continuation;

/**
 * Default-argument bridges for {@link QuizApi}: each set bit in {@code mask}
 * replaces the matching argument with its default value.
 */
public abstract class QuizApiDefaults {
    static {
        QuizApi.Companion companion = QuizApi.Companion;
    }

    /**
     * url is the second argument after the receiver, so bit 2 selects its default, and that
     * default is built from quizId. For example, quizId "12" gives BASE_URL + "12/results". Bit 1
     * is not checked because quizId has no default.
     */
    public static Object getQuizResult(QuizApi quizApi, String quizId, String url, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getQuizResult");
        }
        if ((mask & 2) != 0) {
            url = QuizApi.Companion.getBASE_URL() + quizId + "/results";
        }
        return quizApi.getQuizResult(quizId, url, continuation);
    }

    public static Object getQuizzes(QuizApi quizApi, String url, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getQuizzes");
        }
        // With no id argument, url comes first, so bit 1 selects BASE_URL + "user".
        if ((mask & 1) != 0) {
            url = QuizApi.Companion.getBASE_URL() + "user";
        }
        return quizApi.getQuizzes(url, continuation);
    }

    public static Object sendQuizResult(QuizApi quizApi, String url, SendQuizResultReq sendQuizResultReq, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendQuizResult");
        }
        if ((mask & 1) != 0) {
            url = QuizApi.Companion.getBASE_URL() + "results";
        }
        return quizApi.sendQuizResult(url, sendQuizResultReq, continuation);
    }
}
