package app.annotations

/** Renamed Retrofit annotation: a query parameter. */
typealias t_2 = retrofit2.http.Query
