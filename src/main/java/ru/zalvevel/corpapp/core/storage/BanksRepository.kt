/*
 * Looks up banks by name or by card BIN using two JSON lists in raw resources, which Gson parses
 * on first use and then caches in memory. Each public method loads the banks list if it is still
 * null. getBankByBin also loads the BIN list, matches the BIN exactly, and then resolves the
 * matched bank name through getBankByName. If reading or parsing throws, the error is logged and
 * an empty list is stored instead, so later lookups return no results.
 */
package ru.zalvevel.corpapp.core.storage

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.zalvevel.corpapp.R
import timber.log.Timber

/**
 * Banks and bank BINs, loaded lazily from JSON files in res/raw.
 */
class BanksRepository(
    private val context: Context,
    private val gson: Gson
) {

    private var banks: List<Bank>? = null
    private var bankBins: List<BankBin>? = null

    private suspend fun initBankBins() {
        bankBins = try {
            context.resources.openRawResource(R.raw.bank_bins).bufferedReader().use {
                gson.fromJson(it.readText(), object : TypeToken<List<BankBin>>() {}.type)
            }
        } catch (e: Throwable) {
            Timber.d(e)
            emptyList()
        }
    }

    private suspend fun initBanks() {
        banks = try {
            context.resources.openRawResource(R.raw.banks).bufferedReader().use {
                gson.fromJson(it.readText(), object : TypeToken<List<Bank>>() {}.type)
            }
        } catch (e: Throwable) {
            Timber.d(e)
            emptyList()
        }
    }

    suspend fun findBanksByName(name: String): List<Bank> {
        if (banks == null) {
            initBanks()
        }
        val query = name.lowercase()
        // The match is a case-insensitive substring match, so the query "ab" finds a bank named
        // "Abc".
        return banks!!.filter { it.name.lowercase().contains(query) }
    }

    suspend fun getAllBanks(): List<Bank> {
        if (banks == null) {
            initBanks()
        }
        return banks!!
    }

    suspend fun getBankByBin(bin: String): Bank? {
        if (banks == null) {
            initBanks()
        }
        if (bankBins == null) {
            initBankBins()
        }

        return bankBins!!.find { it.bin == bin }?.let { getBankByName(it.bankName) }
    }

    suspend fun getBankByName(name: String): Bank? {
        if (banks == null) {
            initBanks()
        }
        // Both sides are trimmed and lowercased, so the query "  ABC " matches the stored name
        // "abc".
        val query = name.trim().lowercase()
        return banks!!.find { it.name.lowercase().trim() == query }
    }
}
