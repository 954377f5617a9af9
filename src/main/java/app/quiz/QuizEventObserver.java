/*
 * Handles three kinds of QuizFragment events through one Function1, selected by id. Id 0 swaps the
 * adapter's question list. Id 1 navigates back once per RunOnce. Any other id records a button
 * answer, then advances to the next question or submits the quiz after the last one. That last
 * branch reads currentIndex and questionsLive, so both must hold values before a button event
 * arrives.
 */
package app.quiz;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base.ui.BaseFragment;
import app.coroutines.CoroutineLauncher;
import app.draberel.LayoutUtilsKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import logging.LogProvider;
import logging.Logger;
import app.quiz2.QuizButton;
import ru.zalvevel.corpapp.feature.quiz.QuizFragment;
import ru.zalvevel.slp.helper.RunOnce;
import timber.log.Timber;

public final class QuizEventObserver implements Function1 {

    public final int id;

    public final QuizFragment fragment;

    public QuizEventObserver(QuizFragment quizFragment, int i2) {
        this.id = i2;
        this.fragment = quizFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                List list = (List) obj;
                Logger logger = LogProvider.logger;
                QuizFragment quizFragment = this.fragment;
                logger.debug(LayoutUtilsKt.buildWithList(logger, quizFragment.tag, "questions: ", list));
                MultiItemAdapter multiItemAdapter = quizFragment.adapter;
                // A null list throws here before the adapter is changed. Because the whole list is
                // replaced, the entire data set is refreshed.
                Intrinsics.checkNotNull(list);
                multiItemAdapter.items = list;
                multiItemAdapter.notifyDataSetChanged();
                break;
            case 1:
                RunOnce runOnce = (RunOnce) obj;
                // The executed flag makes a repeated delivery of the same RunOnce act only once.
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    Logger logger2 = LogProvider.logger;
                    BaseFragment baseFragment = this.fragment;
                    logger2.tag(baseFragment.tag);
                    logger2.debug("navigateBack");
                    com.bumptech.glide.e_2.k(baseFragment).b();
                }
                break;
            default:
                QuizButton button = (QuizButton) obj;
                Intrinsics.checkNotNullParameter(button, "button");
                Timber.i("button clicked: " + button);
                QuizViewModel quizViewModel = this.fragment.getQuizViewModel();
                // Keyed by question id, so answering a question again overwrites the earlier
                // answer while keeping that question's original position in the LinkedHashMap.
                quizViewModel.answers.put(button.questionId, button.id);
                MutableLiveData mutableLiveData = quizViewModel.currentIndex;
                Integer num = (Integer) mutableLiveData.getValue();
                Object value = quizViewModel.questionsLive.getValue();
                Intrinsics.checkNotNull(value);
                int lastIndex = ((List) value).size() - 1;
                // For example, with 5 questions lastIndex is 4: at index 2 the index becomes 3,
                // and at index 4 the quiz is submitted. A null index takes the advance branch and
                // then fails the non-null check below.
                if (num == null || num.intValue() != lastIndex) {
                    Object value2 = mutableLiveData.getValue();
                    Intrinsics.checkNotNull(value2);
                    mutableLiveData.setValue(((Number) value2).intValue() + 1);
                } else {
                    // Submission runs in viewModelScope, so it survives this observer and is
                    // cancelled only when the view model is cleared.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(quizViewModel), null, null, new SubmitQuizSuspend(quizViewModel, null), 3);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
