package app.annotations

/** Renamed Retrofit annotation: a DELETE request. */
typealias b_2 = retrofit2.http.DELETE
