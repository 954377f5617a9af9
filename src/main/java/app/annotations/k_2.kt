package app.annotations

/** Renamed Retrofit annotation: fixed headers of a call. */
typealias k_2 = retrofit2.http.Headers
