package serialization

import com.google.gson.annotations.SerializedName

/** Gson's SerializedName under its renamed name. */
typealias JsonName = SerializedName
