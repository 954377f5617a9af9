/*
 * Serves two roles chosen by constructor: the three-argument form syncs completed surveys with the
 * server's list, and the no-argument form supplies system locales cached under a lock. Each form
 * leaves the other role's fields null, so crossing roles fails on a !! check; only parseLocaleTag
 * works in both.
 */
package app.survey.locale

import android.os.LocaleList
import android.util.Log
import util.ErrorFactory
import navigation.CourseNavigator
import prefs.SurveyStorage
import prefs.UserStorage
import ru.zalvevel.corpapp.core.network.api.common.CommonApi
import java.util.Locale

class SurveyRepository : LocaleProvider {

    private var commonApi: CommonApi? = null
    private var surveyStorage: SurveyStorage? = null
    private val userStorage: UserStorage?

    private val lock: CourseNavigator?
    private var cachedList: LocaleList? = null // кэшируем последний список
    private var cachedLocales: LocaleItemList? = null

    constructor(
        commonApi: CommonApi,
        surveyStorage: SurveyStorage,
        userStorage: UserStorage
    ) {
        this.commonApi = commonApi
        this.surveyStorage = surveyStorage
        this.userStorage = userStorage
        lock = null
    }

    // Used only as a locale provider
    constructor() {
        userStorage = null
        lock = CourseNavigator(19)
    }

    suspend fun syncCompletedSurveys(): List<String> {
        val storage = surveyStorage!!
        // A missing user id throws the 401 error from ErrorFactory before any network call.
        val userId = userStorage!!.getUserId() ?: throw ErrorFactory.httpError(401, 4, "userId==null")
        val surveys = commonApi!!.getSurvey(uid = userId)

        // A missing key yields an empty set, copied as mutable so it can be pruned.
        val completedSurveys = (storage.preferences.getStringSet("ru.zalvevel.prefs_storage.COMPLETED_SURVEYS", null)
            ?: emptySet()).toMutableSet()
        // Drops ids the server no longer offers, e.g. stored {a, b} with server [b, c] leaves {b}.
        completedSurveys.removeIf { it !in surveys }

        storage.setCompletedSurveys(completedSurveys)

        // Returns server surveys not yet completed, in server order: [b, c] minus {b} gives [c].
        return surveys - completedSurveys
    }

    override fun getLocales(): LocaleItemList {
        // The snapshot is taken outside the lock; only the cache check and update are guarded.
        val sys = LocaleList.getDefault() // снимок системных локалей
        synchronized(lock!!) {
            val cached = cachedLocales
            // Rebuild only when the platform returned a different list instance
            if (cached == null || sys !== cachedList) {
                val size = sys.size()
                val items = ArrayList<LocaleItem>(size)
                for (i in 0 until size) {
                    items.add(LocaleItem(sys.get(i)))
                }
                val result = LocaleItemList(items)
                // The list instance is stored so the next call can compare it by identity.
                cachedList = sys
                cachedLocales = result
                return result
            }
            return cached
        }
    }

    override fun parseLocaleTag(tag: String): Locale {
        val locale = Locale.forLanguageTag(tag)
        // An unparseable tag is only logged, and the undetermined locale is still returned.
        if (locale.toLanguageTag() == "und") {
            Log.e("Locale", "The language tag $tag is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.")
        }
        return locale
    }
}
