/*
 * Bank identification number paired with a bank name, filled from the "bin" and "bank_name" JSON
 * keys. Either may be null, and equals, hashCode and toString handle that.
 */
package app.storage;

import com.google.gson.annotations.SerializedName;
import calendar.Utils;
import support2.NullChecks;

public final class BankBin
{
	@SerializedName("bin") private String bin;
	@SerializedName("bank_name") private String bankName;

	public final String getBankName()
	{
		return bankName;
	}

	public final String getBin()
	{
		return bin;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (this == o) return true;
		if (!(o instanceof BankBin)) return false;
		BankBin o2 = (BankBin)o;
		if (!NullChecks.isEqual(bin, o2.bin)) return false;
		if (!NullChecks.isEqual(bankName, o2.bankName)) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		// A null field adds 0, so two BankBin objects with both fields null hash to 0 and compare
		// equal.
		int h = bin == null ? 0 : bin.hashCode();
		h = h * 31 + (bankName == null ? 0 : bankName.hashCode());
		return h;
	}

	@Override
	public final String toString()
	{
		return Utils.concatFive("BankBin(bin=", bin, ", bankName=", bankName, ")");
	}
}
