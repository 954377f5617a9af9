/*
 * Syncs the local phone table with the server. Each request sends the hash of the last body that
 * was stored, and a 304 reply means nothing changed. A successful, non-empty body is parsed into
 * Phone rows, replaces the whole table, and then its MD5 hex becomes the new hash. A 304 completes
 * quietly, and any other status fails the Completable with an HttpException.
 */
package ru.zalvevel.corpapp.feature.incoming_call

import io.reactivex.Completable
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import ru.zalvevel.corpapp.core.database.dao.phones.Phone
import ru.zalvevel.corpapp.core.database.dao.phones.PhonesDao
import ru.zalvevel.corpapp.core.network.api.common.CommonApi
import ru.zalvevel.corpapp.core.storage.items.IncomingCallStorage
import ru.zalvevel.slp.helper.md5Hex

class PhonesUpdater(
    private val commonApi: CommonApi,
    private val phonesDao: PhonesDao,
    private val incomingCallStorage: IncomingCallStorage
) {

    fun updatePhones(): Completable {
        // With no stored hash, an empty string is sent in its place.
        return commonApi
            .getPhones(incomingCallStorage.phonesHash ?: "")
            .map { rawResp ->
                when {
                    rawResp.isSuccessful -> {
                        val bodyString = rawResp.body()
                        // A success with a null or empty body leaves both the table and the stored
                        // hash unchanged.
                        if (!bodyString.isNullOrEmpty()) {
                            val phones: MutableList<Phone> = mutableListOf()
                            // Each element needs string fields phone and user_name; if one is
                            // missing, getString throws and the stream fails before anything is
                            // written.
                            val itemsJson = JSONObject(bodyString).getJSONArray("items")
                            (0 until itemsJson.length()).forEach { i ->
                                with(itemsJson.getJSONObject(i)) {
                                    phones.add(
                                        Phone(
                                            number = getString("phone"),
                                            name = getString("user_name")
                                        )
                                    )
                                }
                            }

                            phonesDao.replacePhones(phones)
                            // The hash is saved only after replacePhones returns, so if the
                            // replace throws, the old hash is kept for the next request.
                            incomingCallStorage.phonesHash = bodyString.toByteArray().md5Hex()
                        }
                    }

                    rawResp.code() == 304 -> {
                        // not modified, not error
                    }

                    else -> throw HttpException(Response.error<String>(rawResp.code(), rawResp.errorBody()!!))
                }
            }.ignoreElement()
    }
}
