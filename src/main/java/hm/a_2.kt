package hm

/** Renamed Retrofit annotation: the request body. */
typealias a_2 = retrofit2.http.Body
