package ye

import com.google.gson.annotations.SerializedName

/** Gson's SerializedName under its renamed name. */
typealias b_2 = SerializedName
