/*
 * Holds one constant, which Gson reads and writes as "Covid-19" rather than COVID_19.
 */
package ru.zalvevel.corpapp.core.model.user;

import com.google.gson.annotations.SerializedName;

public enum Disease {
    @SerializedName("Covid-19") COVID_19
}
