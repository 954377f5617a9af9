package ru.zalvevel.corpapp.core.network.api.restaurant

import ye.b_2

/**
 * Only blockMessage may be null; the other fields are declared non-null.
 */
data class MenuResp(
    @b_2("code")
    val code: String,
    @b_2("name")
    val name: String,
    @b_2("comment")
    val comment: String,
    @b_2("menu_id")
    val menuId: String,
    @b_2("block_message")
    val blockMessage: String?,
)
