package ru.zalvevel.slp.helper

import android.content.Intent
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Intent API для OAuth авторизации через Custom Tabs.
 */
interface SlpOAuthAuthenticator {

    /**
     * Создаёт Intent для запуска OAuth авторизации.
     * 
     * @param customTabsIntent Опциональная кастомная конфигурация Custom Tabs.
     * @return Intent для запуска Custom Tabs
     */
    fun buildAuthIntent(
        customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder().build()
    ): Intent

    /**
     * Обрабатывает результат редиректа после OAuth авторизации.
     * 
     * @param intent Intent с результатом редиректа
     */
    suspend fun handleAuthResult(intent: Intent?): SlpLoginResult?
}
