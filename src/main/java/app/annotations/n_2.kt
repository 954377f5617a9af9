package app.annotations

/** Renamed Retrofit annotation: a PUT request. */
typealias n_2 = retrofit2.http.PUT
