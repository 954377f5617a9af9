package ru.zalvevel.corpapp.core.network.api.books

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The library service: books the employee has borrowed. Written from BooksViewModel and
 * BooksApiDefaults.
 */
interface BooksApi {
    @GET
    suspend fun getBooks(
        @Url url: String = BASE_URL + "userBorrowed"
    ): Response<List<Book>>

    companion object {
        private const val SERVICE = "corp/v1/books/"
        private const val BASE_URL_PROD = "https://api.corp.example:4535/$SERVICE"
        val BASE_URL = BASE_URL_PROD
    }
}
