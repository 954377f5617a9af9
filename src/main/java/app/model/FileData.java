/*
 * Immutable value record for a file attached to an application, with a uuid, the owning
 * application's uuid, a name, a type, an order and a uri. Equality covers all six fields, hashCode
 * folds them together with multiplier 31, and toString lists every field.
 */
package app.model;

import app.draberel.LayoutUtilsKt;
import calendar.Utils;
import support2.NullChecks;

public final class FileData
{
	/**
	 * Shared instance with empty strings, order 0 and no uri; equals compares by value, so any
	 * FileData built with the same values equals it.
	 */
	public static final FileData EMPTY = new FileData("", "", "", "", 0, null);

	public final String uuid;
	public final String applicationUuid;
	public final String name;
	public final String type;
	public final int order;
	public final String uri;

	public FileData(String uuid, String applicationUuid, String name, String type, int order, String uri)
	{
		// uuid, applicationUuid, name and type go through NullChecks.checkParameter, but uri does
		// not, so uri may be null; equals, hashCode and toString all allow for that.
		NullChecks.checkParameter(uuid, "uuid");
		NullChecks.checkParameter(applicationUuid, "applicationUuid");
		NullChecks.checkParameter(name, "name");
		NullChecks.checkParameter(type, "type");
		this.uuid = uuid;
		this.applicationUuid = applicationUuid;
		this.name = name;
		this.type = type;
		this.order = order;
		this.uri = uri;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (this == o) return true;
		if (!(o instanceof FileData)) return false;
		FileData o2 = (FileData)o;
		if (!NullChecks.isEqual(uuid, o2.uuid)) return false;
		if (!NullChecks.isEqual(applicationUuid, o2.applicationUuid)) return false;
		if (!NullChecks.isEqual(name, o2.name)) return false;
		if (!NullChecks.isEqual(type, o2.type)) return false;
		if (order != o2.order) return false;
		if (!NullChecks.isEqual(uri, o2.uri)) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		// Starts from uuid, folds applicationUuid, name and type in through
		// LayoutUtilsKt.hashWithString, then adds order, multiplies by 31, and adds uri's hash, or
		// 0 when uri is null.
		int h = uuid.hashCode() * 31;
		h = LayoutUtilsKt.hashWithString(h, 31, applicationUuid);
		h = LayoutUtilsKt.hashWithString(h, 31, name);
		h = LayoutUtilsKt.hashWithString(h, 31, type);
		h = (h + order) * 31;
		h = h + (uri == null ? 0 : uri.hashCode());
		return h;
	}

	@Override
	public final String toString()
	{
		// Builds "FileData(uuid=..., applicationUuid=..., name=..., type=..., order=...,
		// uri=...)"; a null uri prints as "null".
		StringBuilder b = Utils.newBuilderFromFive("FileData(uuid=", uuid, ", applicationUuid=", applicationUuid, ", name=");
		Utils.appendFour(b, name, ", type=", type, ", order=");
		b.append(order);
		b.append(", uri=");
		b.append(uri);
		b.append(")");
		return b.toString();
	}
}
