package ru.zalvevel.corpapp.core.network.api.restaurant

/**
 * Initial value of a field that Gson always fills when it reads a response.
 */
@Suppress("UNCHECKED_CAST")
fun <T> uninitialized(): T = null as T
