package ru.zalvevel.corpapp.core.model.transport

import ye.b_2

data class CompensationTemplate(
  @b_2("card_number")
  val cardNumber: String,
  @b_2("bank_name")
  val bankName: String,
)
