/*
 * Keeps two long counts, total and acknowledged, that are updated under the counter's lock. A call
 * that would leave acknowledged above total throws. For kind 0, toString prints them with the
 * stream id held in state. computeSunTimes reuses the same fields to store two epoch-millisecond
 * times and a day flag.
 */
package tortafen;

public final class WindowCounter {
   public static WindowCounter instance;
   public long total;
   public long acknowledged;
   public final int kind;
   public int state;

   /**
    * Sets kind 1, so toString falls back to the default form.
    */
   public WindowCounter() {
      this.kind = 1;
   }

   public WindowCounter(int state) {
      this.kind = 0;
      this.state = state;
   }

   /**
    * Mask bit 1 zeroes t and bit 2 zeroes a before the checks. The sums are written before the
    * last check, so a call that throws there leaves them changed. Example: total 10 and
    * acknowledged 4 with addCounts(c, 0, 7, 0) make acknowledged 11, then throw.
    */
   public static void addCounts(WindowCounter counter, long t, long a, int mask) {
      if ((mask & 1) != 0) {
         t = 0L;
      }

      if ((mask & 2) != 0) {
         a = 0L;
      }

      synchronized (counter) {
         if(t < 0) throw new IllegalStateException("Check failed.");
         if(a < 0) throw new IllegalStateException("Check failed.");
         counter.total += t;
         counter.acknowledged += a;
         if(counter.acknowledged > counter.total) throw new IllegalStateException("Check failed.");
      }
   }

   /**
    * Synchronized like addCounts, so the difference comes from one consistent pair.
    */
   public synchronized long getUnacknowledged() {
      return this.total - this.acknowledged;
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 0:
            return "WindowCounter(streamId=" + this.state + ", total=" + this.total + ", acknowledged=" + this.acknowledged + ", unacknowledged=" + this.getUnacknowledged() + ")";
         default:
            return super.toString();
      }
   }

   // Stores sunrise in acknowledged and sunset in total (-1 when the sun never rises or sets);
   // state is 0 during daytime and 1 otherwise.
   public void computeSunTimes(double latitude, double longitude, long epoch) {
      float daysSinceJ2000 = (float) (epoch - 946728000000L) / 8.64E7F;
      float meanAnomaly = 6.24006F + 0.01720197F * daysSinceJ2000;
      double center = Math.sin(meanAnomaly) * 0.03341960161924362 + (double) meanAnomaly + Math.sin(2.0F * meanAnomaly) * 3.4906598739326E-4 + Math.sin(3.0F * meanAnomaly) * 5.236000106378924E-6 + 1.796593063 + 3.141592653589793;
      double solarTransitJ = -longitude / 360.0;
      double n = Math.round(daysSinceJ2000 - 9.0E-4F - solarTransitJ) + 9.0E-4F + solarTransitJ;
      double jTransit = n + 0.0053 * Math.sin(meanAnomaly) + -0.0069 * Math.sin(2.0 * center);
      double declination = Math.asin(Math.sin(center) * Math.sin(0.4092797040939331));
      double latitudeRad = 0.01745329238474369 * latitude;
      // haArg is the cosine of the hour angle: 1 or more means the sun never rises that day, and
      // -1 or less means it never sets.
      double haArg = (Math.sin(-0.10471975803375244) - Math.sin(latitudeRad) * Math.sin(declination)) / (Math.cos(latitudeRad) * Math.cos(declination));
      if (haArg >= 1.0) {
         this.state = 1;
         this.total = -1L;
         this.acknowledged = -1L;
      } else if (haArg <= -1.0) {
         this.state = 0;
         this.total = -1L;
         this.acknowledged = -1L;
      } else {
         // HA is half the daylight arc as a fraction of a day. Sunset is transit plus HA and
         // sunrise is transit minus HA, both converted back to epoch milliseconds.
         double HA = (float) (Math.acos(haArg) / (2.0 * 3.141592653589793));
         this.total = Math.round((jTransit + HA) * 8.64E7) + 946728000000L;
         this.acknowledged = Math.round((jTransit - HA) * 8.64E7) + 946728000000L;
         // Daytime needs epoch strictly between sunrise and sunset, so an instant equal to either
         // counts as night.
         if (this.acknowledged < epoch && this.total > epoch) {
            this.state = 0;
         } else {
            this.state = 1;
         }
      }
   }
}
