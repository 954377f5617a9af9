/*
 * Runs one quiz session: it loads the stored quiz, its questions and each question's buttons from
 * QuizDao, records one chosen button per question, and advances a progress index. When the last
 * question is answered, it sends all answers with the user id through QuizApi, deletes the local
 * quiz, and emits a message and an EmptyEvent. Loading state and errors go through the inherited
 * mutableLoading and postUnknownError. The companion factory is how the quiz id reaches the
 * constructor.
 */
package ru.zalvevel.corpapp.feature.quiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.quiz.Quiz
import ru.zalvevel.corpapp.core.database.dao.quiz.QuizButton
import ru.zalvevel.corpapp.core.database.dao.quiz.QuizDao
import ru.zalvevel.corpapp.core.database.dao.quiz.QuizQuestion
import ru.zalvevel.corpapp.core.network.api.quiz.QuizApi
import ru.zalvevel.corpapp.core.network.api.quiz.SendQuizResultReq
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent

class QuizViewModel @AssistedInject constructor(
    //viewModel parameters
    @Assisted("quizId")
    private val quizId: String,
    //dependencies
    private val quizApi: QuizApi,
    private val quizDao: QuizDao,
    private val userStorage: UserStorage
) : AppBaseViewModel() {

    /**
     * Maps question id to chosen button id, so answering the same question again replaces the
     * earlier choice instead of adding a second response.
     */
    private val answers = mutableMapOf<String, String>()
    private val quizData: MutableLiveData<Quiz> = MutableLiveData()
    val quiz: LiveData<Quiz> get() = quizData

    private val questionsData: MutableLiveData<List<QuizQuestion>> = MutableLiveData()
    val questions: LiveData<List<QuizQuestion>> get() = questionsData

    /**
     * Index of the current question, starting at 0; selectAnswer sends the result instead of
     * incrementing once it reaches the last index.
     */
    private val progress: MutableLiveData<Int> = MutableLiveData(0)
    fun getProgress(): LiveData<Int> = progress

    private val events: MutableLiveData<EmptyEvent> = MutableLiveData()
    fun getEvents(): LiveData<EmptyEvent> = events

    init {
        initData()
    }

    private fun initData() {
        viewModelScope.launch {
            // If the quiz is not stored, nothing is published and both quiz and questions stay
            // without a value.
            val quiz = quizDao.getQuizById(quizId) ?: return@launch
            quizData.value = quiz
            val questions = quizDao.getQuestionsByQuizId(quizId)
            // Buttons are fetched with one DAO call per question and attached before the list is
            // published, so observers receive questions that already carry their answers.
            questions.forEach { question ->
                val buttons = quizDao.getButtonsByQuizIdAndQuestionId(quizId, question.id)
                question.answers = buttons
            }
            questionsData.value = questions
        }
    }

    private fun sendResult() {
        viewModelScope.launch {
            mutableLoading.value = true
            try {
                // userStorage.getUserId() must be set; otherwise the !! throws and the catch below
                // reports it.
                val requestBody = SendQuizResultReq(
                    quizId = quizId,
                    responses = answers.map { SendQuizResultReq.Response(it.key, it.value) },
                    userUuid = userStorage.getUserId()!!
                )

                quizApi.sendQuizResult(quizReq = requestBody)
                // The local quiz is deleted only after the send returns without throwing; on
                // failure it stays stored and the answers remain in memory.
                quizDao.deleteQuizById(quizId)
                mutableMessageEvent.value = ContentEvent(stringResources.getString(R.string.quiz_sent))
                events.value = EmptyEvent()
            } catch (ex: Throwable) {
                postUnknownError(ex)
            } finally {
                mutableLoading.value = false
            }
        }
    }

    /**
     * With three questions, the first two answers move progress from 0 to 1 to 2; the answer given
     * at 2 equals size minus 1 and calls sendResult instead. questionsData must already hold a
     * list, or the !! throws.
     */
    fun selectAnswer(button: QuizButton) {
        answers[button.questionId] = button.id
        if (progress.value != questionsData.value!!.size - 1) {
            progress.value = progress.value!! + 1
        } else {
            sendResult()
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            @Assisted("quizId") quizId: String
        ): QuizViewModel
    }

    companion object {
        /**
         * The returned factory ignores modelClass and casts the assisted-created view model to T.
         */
        fun provideFactory(assistedF: AssistedFactory, quizId: String): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedF.create(quizId) as T
                }
            }
        }
    }
}
