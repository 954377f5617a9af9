package app.quiz;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.v0_2;

import app.base.ui.BaseErrorHandler;
import coroutines.CoroutineBuilders;
import kotlin.jvm.internal.Intrinsics;
import loaders.QuizLoaderCoroutine;
import prefs.UserStorage;
import app.quiz2.Repositories;
import ru.zalvevel.corpapp.core.network.api.quiz.QuizApi;

import java.util.LinkedHashMap;

/**
 * State for one quiz: the loaded quiz, its questions, the current page and the answers collected
 * so far.
 */
public final class QuizViewModel extends BaseErrorHandler {

    public final String quizId;

    public final QuizApi quizApi;

    public final Repositories quizDao;

    public final UserStorage userStorage;

    public final MutableLiveData quizLive;

    public final MutableLiveData questionsLive;

    public final MutableLiveData pageLive;

    /**
     * Maps a question id to a button id and keeps the order in which questions were first
     * answered.
     */
    public final LinkedHashMap answers;

    public final MutableLiveData closeEvents;

    public QuizViewModel(String quizId, QuizApi quizApi, Repositories quizDao, UserStorage userStorage) {
        Intrinsics.checkNotNullParameter(quizApi, "quizApi");
        Intrinsics.checkNotNullParameter(quizDao, "quizDao");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        this.quizId = quizId;
        this.quizApi = quizApi;
        this.quizDao = quizDao;
        this.userStorage = userStorage;
        this.quizLive = new MutableLiveData();
        this.questionsLive = new MutableLiveData();
        // Starts at 0, so the first click finds a page to compare with the last index.
        this.pageLive = new MutableLiveData(0);
        this.answers = new LinkedHashMap();
        this.closeEvents = new MutableLiveData();
        // Loading starts as soon as the view model is created.
        CoroutineBuilders.launch(v0_2.i(this), null, null, new QuizLoaderCoroutine(this, null, 1), 3);
    }
}
