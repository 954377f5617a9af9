package app.annotations

/** Renamed Retrofit annotation: a GET request. */
typealias f = retrofit2.http.GET
