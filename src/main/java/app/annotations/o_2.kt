package app.annotations

/** Renamed Retrofit annotation: a POST request. */
typealias o_2 = retrofit2.http.POST
