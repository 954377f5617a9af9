/*
 * Car record with a fixed id, brand, model and number, plus a mutable hidden flag and a mutable
 * last-used time. Equality and hashing cover all six fields, including the two mutable ones.
 */
package app.model;

import app.draberel.LayoutUtilsKt;
import calendar.Utils;
import java.time.LocalDateTime;
import support2.NullChecks;

public final class JalraVioCar
{
	public final int id;
	public final String brand;
	public final String model;
	public final String number;
	/**
	 * isHided and usedAt can change after construction, and both take part in equals and hashCode,
	 * so changing either while the object sits in a hash-based collection changes its hash.
	 */
	public boolean isHided;
	public LocalDateTime usedAt;

	public JalraVioCar(int id, String brand, String model, String number, boolean isHided, LocalDateTime usedAt)
	{
		// brand, model and number go through NullChecks.checkParameter; usedAt does not.
		NullChecks.checkParameter(brand, "brand");
		NullChecks.checkParameter(model, "model");
		NullChecks.checkParameter(number, "number");
		this.id = id;
		this.brand = brand;
		this.model = model;
		this.number = number;
		this.isHided = isHided;
		this.usedAt = usedAt;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (this == o) return true;
		if (!(o instanceof JalraVioCar)) return false;
		JalraVioCar o2 = (JalraVioCar)o;
		if (id != o2.id) return false;
		if (!NullChecks.isEqual(brand, o2.brand)) return false;
		if (!NullChecks.isEqual(model, o2.model)) return false;
		if (!NullChecks.isEqual(number, o2.number)) return false;
		if (isHided != o2.isHided) return false;
		if (!NullChecks.isEqual(usedAt, o2.usedAt)) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		// The id is multiplied by 31, and the three strings are folded in through
		// LayoutUtilsKt.hashWithString.
		int h = id * 31;
		h = LayoutUtilsKt.hashWithString(h, 31, brand);
		h = LayoutUtilsKt.hashWithString(h, 31, model);
		h = LayoutUtilsKt.hashWithString(h, 31, number);
		// Adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses, then
		// multiplies by 31 before adding usedAt's hash.
		h = (h + (isHided ? 1231 : 1237)) * 31;
		h = h + usedAt.hashCode();
		return h;
	}

	@Override
	public final String toString()
	{
		int id = this.id;
		String brand = this.brand;
		String model = this.model;
		String number = this.number;
		boolean isHided = this.isHided;
		LocalDateTime usedAt = this.usedAt;
		StringBuilder b = new StringBuilder();
		b.append("JalraVioCar(id=");
		b.append(id);
		b.append(", brand=");
		b.append(brand);
		b.append(", model=");
		// Output has the form "JalraVioCar(id=..., brand=..., model=..., number=..., isHided=...,
		// usedAt=...)".
		Utils.appendFour(b, model, ", number=", number, ", isHided=");
		b.append(isHided);
		b.append(", usedAt=");
		b.append(usedAt);
		b.append(")");
		return b.toString();
	}
}
