package events;

import calc.Calculator;
import calendar.CalendarDay;

/**
 * The rest of EventRecordsSuspendLambda: kind 7, which no caller builds, reads
 * the unidentified static calc.Calculator.compute over calendar.CalendarDay (neither exists). It goes
 * back at 7 into both create()'s and invokeSuspend()'s switches once those are identified.
 */
final class EventRecordsSuspendLambda {
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 7:
                return new EventRecordsSuspendLambda((CalendarDay) this.argument, continuation, 7);
        }
    }

    public final Object invokeSuspend(Object obj) {
        switch (caseIndex) {
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CalendarDay calendarDay = (CalendarDay) argument;
                // The computed value is both stored on the day and returned.
                return calendarDay.result = Calculator.compute(calendarDay.source, calendarDay.options);
            }
        }
    }
}
