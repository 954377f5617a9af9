/*
 * Mutable record of an id, a local date-time, a company and a reason, with value equality across
 * all four fields.
 */
package app.model;

import app.util.MiscUtilsKt;
import java.time.LocalDateTime;
import support2.NullChecks;

public final class JalraVio
{
	/**
	 * All four fields are public and non-final, so changing one after the object is stored as a
	 * HashMap key or HashSet element changes its hash and can make it unfindable.
	 */
	public int id;
	public LocalDateTime datetime;
	public String company;
	public String reason;

	public JalraVio(int id, LocalDateTime datetime, String company, String reason)
	{
		this.id = id;
		this.datetime = datetime;
		this.company = company;
		this.reason = reason;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (this == o) return true;
		if (!(o instanceof JalraVio)) return false;
		JalraVio o2 = (JalraVio)o;
		if (id != o2.id) return false;
		if (!NullChecks.isEqual(datetime, o2.datetime)) return false;
		if (!NullChecks.isEqual(company, o2.company)) return false;
		if (!NullChecks.isEqual(reason, o2.reason)) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		int h = id;
		h = h * 31 + datetime.hashCode();
		h = h * 31 + (company == null ? 0 : company.hashCode());
		h = h * 31 + (reason == null ? 0 : reason.hashCode());
		return h;
	}

	@Override
	public final String toString()
	{
		// Copies the fields into locals, then hands the builder with the company, reason label,
		// reason and closing parenthesis to MiscUtilsKt.appendFourToString, whose return value is
		// the result.
		int id = this.id;
		LocalDateTime datetime = this.datetime;
		String company = this.company;
		String reason = this.reason;
		StringBuilder b = new StringBuilder();
		b.append("JalraVio(id=");
		b.append(id);
		b.append(", datetime=");
		b.append(datetime);
		b.append(", company=");
		return MiscUtilsKt.appendFourToString(b, company, ", reason=", reason, ")");
	}
}
