package json

/** Renamed Gson annotation: the JSON name of a field. */
typealias FieldName = com.google.gson.annotations.SerializedName
