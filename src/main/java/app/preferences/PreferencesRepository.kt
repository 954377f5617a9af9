package app.preferences

import app.continuation.CoroutineUtils
import app.profile.ProfileDao
import app.profile.Vaccine
import prefs.UserStorage
import ru.zalvevel.corpapp.core.network.api.vaccines.VaccinesApi
import ru.zalvevel.corpapp.core.network.bodyOrThrow

/**
 * The profile's vaccine records: syncVaccines downloads the user's list and replaces the stored one. The program's DI
 * builds it from the vaccines API, the profile DAO and the user storage (app/di2/ComponentProvider names it
 * util.CombinedSource) and hands it to ProfileViewModel.
 */
class PreferencesRepository(
    private val vaccinesApi: VaccinesApi,
    private val profileDao: ProfileDao,
    private val userStorage: UserStorage
) {
    /** The stored vaccines become the server's list, in its order; a user without an id fails before any request. */
    suspend fun syncVaccines() {
        val vaccines = vaccinesApi.getUserVaccines(id = userStorage.userId!!).bodyOrThrow().orEmpty()
        val items = ArrayList<Any?>()
        vaccines.forEachIndexed { index, it -> items.add(Vaccine(it.uuid, it.name, it.date, it.expDate, index)) }
        CoroutineUtils.runFirstSuspend(profileDao, items)
    }
}
