package app.annotations

/** Renamed Retrofit annotation: a header taken from the parameter. */
typealias i = retrofit2.http.Header
