/*
 * A single suspending check that returns a list of strings, so it must be called from a coroutine.
 */
package ru.zalvevel.corpapp.core.ui.base

interface SurveyChecker {

    suspend fun checkSurvey(): List<String>
}
