/*
 * Bank entry read by Gson from "name" and "icon_url", with the logo URL derived from the raw icon
 * value on first request. Equality, hashing and toString use only name and the raw URL, not the
 * derived one.
 */
package app.storage;

import app.coroutines.StringBuilderHelper;
import com.google.gson.annotations.SerializedName;
import app.text2.StringUtils;
import calendar.Utils;
import support2.NullChecks;

public final class Bank
{
	@SerializedName("name") private String name;
	@SerializedName("icon_url") private String rawLogoUrl;

	/**
	 * Cache for getLogoUrl; it is public and left out of equals and hashCode.
	 */
	public String logoUrl;

	public final String getLogoUrl()
	{
		// Computed once: a blank raw value gives "", otherwise "https:" is put before
		// StringUtils.trim's result. Because "" is non-null, an empty result is cached too, and
		// later changes to rawLogoUrl are never seen.
		if (logoUrl == null) {
			String url;
			String rawUrl = StringUtils.isBlank(rawLogoUrl) ? null : rawLogoUrl;
			if (rawUrl == null) {
				url = null;
			} else {
				String suffix = StringUtils.trim(rawLogoUrl).toString();
				url = "https:" + suffix;
			}
			logoUrl = url != null ? url : "";
		}
		NullChecks.checkNotNull(logoUrl);
		return logoUrl;
	}

	public final String getName()
	{
		return name;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (this == o) return true;
		if (!(o instanceof Bank)) return false;
		Bank o2 = (Bank)o;
		if (!NullChecks.isEqual(name, o2.name)) return false;
		if (!NullChecks.isEqual(rawLogoUrl, o2.rawLogoUrl)) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		int h = name != null ? name.hashCode() : 0;
		h = h * 31 + (rawLogoUrl != null ? rawLogoUrl.hashCode() : 0);
		return h;
	}

	@Override
	public final String toString()
	{
		return Utils.concatFive("Bank(name=", name, ", rawLogoUrl=", rawLogoUrl, ")");
	}
}
