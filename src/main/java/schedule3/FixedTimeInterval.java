/*
 * Concrete time interval compared by value: two instances are equal when both their start and end
 * times match.
 */
package schedule3;

import java.time.LocalTime;

import support2.NullChecks;

public final class FixedTimeInterval extends TimeInterval {

    public FixedTimeInterval(LocalTime fromTime, LocalTime toTime) {
        super(fromTime, toTime);

        // These checks run after super has stored the times, so a null still throws, but only once
        // the fields are set.
        NullChecks.checkNotNullParameter(fromTime, "fromTime");
        NullChecks.checkNotNullParameter(toTime, "toTime");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        Class<?> otherClass = (other != null) ? other.getClass() : null;
        // Requires an exact class match, so other TimeInterval subclasses never equal this one.
        if (!FixedTimeInterval.class.equals(otherClass)) return false;

        FixedTimeInterval that = (FixedTimeInterval) other;
        return startTime.equals(that.startTime) && endTime.equals(that.endTime);
    }


    @Override
    public final int hashCode() {

        // Returns the same constant for every instance, so equal intervals always share a hash.
        return FixedTimeInterval.class.hashCode();
    }


}
