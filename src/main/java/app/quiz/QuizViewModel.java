/*
 * Holds the state of one quiz run: the quiz id, the question list, a current index that starts at
 * 0, answers keyed by question id in insertion order, and a result holder. The constructor starts
 * a QuizLoaderCoroutine in the view-model scope. QuizEventObserver later advances currentIndex and
 * writes answers as buttons are clicked.
 */
package app.quiz;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import app.base.ui.BaseErrorHandler;
import app.coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import loaders.QuizLoaderCoroutine;
import prefs.UserStorage;
import app.quiz2.Repositories;
import ru.zalvevel.corpapp.core.network.api.quiz.QuizApi;

import java.util.LinkedHashMap;

public final class QuizViewModel extends BaseErrorHandler {

    public final String quizId;

    public final QuizApi quizApi;

    public final Repositories quizDao;

    public final UserStorage userStorage;

    public final i0_2 participantsLive;

    public final i0_2 questionsLive;

    public final i0_2 currentIndex;

    public final LinkedHashMap answers;

    public final i0_2 resultLive;

    public QuizViewModel(String quizId, QuizApi quizApi, Repositories quizDao, UserStorage userStorage) {
        Intrinsics.checkNotNullParameter(quizApi, "quizApi");
        Intrinsics.checkNotNullParameter(quizDao, "quizDao");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        this.quizId = quizId;
        this.quizApi = quizApi;
        this.quizDao = quizDao;
        this.userStorage = userStorage;
        this.participantsLive = new i0_2();
        this.questionsLive = new i0_2();
        // Starts at 0 so that the first question is current and the observer's increment has a
        // value to read.
        this.currentIndex = new i0_2(0);
        this.answers = new LinkedHashMap();
        this.resultLive = new i0_2();
        // Launched last, after every field is assigned, so the loader can use all of them.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new QuizLoaderCoroutine(this, null, 1), 3);
    }
}
