package app.annotations

/** Renamed Retrofit annotation: the call's full or relative address. */
typealias y_2 = retrofit2.http.Url
