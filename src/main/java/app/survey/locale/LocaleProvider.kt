package app.survey.locale

import java.util.Locale

/** The platform's locales, as SurveyRepository serves them (Compose's locale delegate under other names). */
interface LocaleProvider {
    fun getLocales(): LocaleItemList

    fun parseLocaleTag(tag: String): Locale
}

/** One locale of the system list. */
class LocaleItem(val platformLocale: Locale)

/** The system locales in preference order. */
class LocaleItemList(val items: List<LocaleItem>)
