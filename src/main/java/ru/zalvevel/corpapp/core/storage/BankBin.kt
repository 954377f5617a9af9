/*
 * Pairs a bin value with a bank name, both mapped from JSON by Gson.
 */
package ru.zalvevel.corpapp.core.storage

import com.google.gson.annotations.SerializedName

data class BankBin(
    @SerializedName("bin")
    var bin: String,
    @SerializedName("bank_name")
    var bankName: String,
) {
    companion object
}
