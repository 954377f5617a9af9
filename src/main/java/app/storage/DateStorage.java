/*
 * Holds the current date in a BehaviorSubject and exposes it as a stream that accepts no outside
 * emissions.
 */
package app.storage;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import java.time.LocalDate;
import support2.NullChecks;

public final class DateStorage
{
	public final BehaviorSubject dateSubject;

	public DateStorage()
	{
		// Until setDate is first called, subscribers get LocalDate.MIN, since a BehaviorSubject
		// replays its latest value to each new subscriber.
		dateSubject = BehaviorSubject.createDefault(LocalDate.MIN);
	}

	public final Observable getDates()
	{
		return dateSubject.hide();
	}

	public final void setDate(LocalDate date)
	{
		NullChecks.checkParameter(date, "date");
		dateSubject.onNext(date);
	}
}
