/*
 * Carries a card number and bank name, read from snake_case JSON keys by Gson.
 */
package ru.zalvevel.corpapp.core.model.transport

import com.google.gson.annotations.SerializedName

data class CompensationTemplate(
  @SerializedName("card_number")
  val cardNumber: String,
  @SerializedName("bank_name")
  val bankName: String,
)
