package app.storage;

import app.reactive.StateSubject;
import app.streams.EventStream;
import java.time.LocalDate;
import support2.NullChecks;

public final class DateStorage
{
	public final StateSubject dateSubject;

	public DateStorage()
	{
		// LocalDate.MIN is the value seen before the first setDate.
		dateSubject = StateSubject.withValue(LocalDate.MIN);
	}

	public final EventStream getDates()
	{
		return dateSubject.toStream(5);
	}

	public final void setDate(LocalDate date)
	{
		// Null dates are rejected before reaching subscribers.
		NullChecks.checkParameter(date, "date");
		dateSubject.onNext(date);
	}
}
