package ru.zalvevel.corpapp.feature.survey

import ru.zalvevel.corpapp.core.network.api.common.CommonApi
import ru.zalvevel.corpapp.core.storage.items.SurveyStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.SurveyChecker
import ru.zalvevel.slp.network.createHttpException

class SurveyCheckerImpl(
    private val commonApi: CommonApi,
    private val surveyStorage: SurveyStorage,
    private val userStorage: UserStorage
) : SurveyChecker {

    override suspend fun checkSurvey(): List<String> {
        // A missing user id is raised as an HTTP 401 error, the same shape as an unauthorised
        // server reply.
        val userId = userStorage.getUserId() ?: throw createHttpException("userId==null", 401)

        val listFromServer = commonApi.getSurvey(uid = userId)
        val listFromLocalStorage = surveyStorage.completedSurveys.toMutableSet()
        // Drop locally stored surveys the server no longer reports
        listFromLocalStorage.removeIf { it !in listFromServer }
        // Only ids the server still reports are kept, so the stored set never grows past the
        // server list.
        surveyStorage.completedSurveys = listFromLocalStorage
        // Server [a, b, c], stored {b, d}: stored becomes {b} and [a, c] is left to complete.
        return listFromServer - listFromLocalStorage
    }
}
