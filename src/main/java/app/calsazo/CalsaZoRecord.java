/*
 * Holds one day or night shift request as an immutable value: id, date, shift type, status and
 * creation instant, with equality, hashing and text form over all five fields.
 */
package app.calsazo;

import java.time.Instant;
import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Выход в ночную/дневную смену
 */
public final class CalsaZoRecord {

	/**
	 * Уникальный идентификатор запроса
	 */
	public final long id;

	/**
	 * Дата выхода
	 */
	public final LocalDate date;

	/**
	 * Тип смены
	 */
	public final ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType type;

	/**
	 * Статус запроса
	 */
	public final ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoRecordStatus status;

	/**
	 * Дата и время создання запроса
	 */
	public final Instant createdAt;

	/**
	 * Only date, type and status are passed to Intrinsics.checkNotNullParameter; id and createdAt are stored as given.
	 */
	public CalsaZoRecord(final long id, final LocalDate date, final ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType type, final ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoRecordStatus status, final Instant createdAt) {
		Intrinsics.checkNotNullParameter(date, "date");
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(status, "status");
		this.id = id;
		this.date = date;
		this.type = type;
		this.status = status;
		this.createdAt = createdAt;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// The pattern match makes null and other classes fail here. The enum fields are then
		// compared by identity, and date and createdAt through null-tolerant equality.
		if (!(obj instanceof final CalsaZoRecord other)) {
			return false;
		}
		if (this.id != other.id) {
			return false;
		}
		if (!Intrinsics.areEqual(this.date, other.date)) {
			return false;
		}
		if (this.type != other.type) {
			return false;
		}
		if (this.status != other.status) {
			return false;
		}
		if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		final long id = this.id;
		// Folds the long id into an int by XORing its two halves, then adds each field's hash and
		// multiplies by 31 in declaration order; with id 1 the running value starts as (date hash
		// + 31) * 31.
		final int i = (this.date.hashCode() + (int) (id ^ id >>> 32) * 31) * 31;
		final int i6 = (this.type.hashCode() + i) * 31;
		final int i7 = (this.status.hashCode() + i6) * 31;
		// createdAt is the only field that can be null here, and then it adds 0; a null date, type
		// or status is already rejected by the constructor.
		return (this.createdAt == null ? 0 : this.createdAt.hashCode()) + i7;
	}

	@Override
	public String toString() {
		return "CalsaZoRecord(id=" + this.id + ", date=" + this.date + ", type=" + this.type + ", status=" + this.status + ", createdAt=" + this.createdAt + ")";
	}
}
