/*
 * Holds a single url that Gson reads from the "url" JSON key. Equality, hashing and toString all
 * rest on that one field.
 */
package ru.zalvevel.corpapp.feature.apps;

import support2.NullChecks;

import com.google.gson.annotations.SerializedName;

import app.coroutines.StringBuilderHelper;

final class AppInfo {
    @SerializedName("url")
    private String url;

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfo)) {
            return false;
        }
        AppInfo appInfo = (AppInfo) obj;
        // The comparison tolerates null, so two instances without a url count as equal.
        if (!NullChecks.areEqual(this.url, appInfo.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.concat("AppInfo(url=", this.url, ")");
    }
}
